/*
 * Binds the main_set layout into one object holding typed, final references to its root
 * ConstraintLayout and 21 child views: a check box, a nested ConstraintLayout, six edit texts,
 * three image buttons, an image view and nine text views. The inflate overloads create the view
 * tree and pass it to bind. bind resolves every child by ID in a fixed sequence and only then
 * calls the private constructor. A missing child aborts binding with a NullPointerException naming
 * that ID, so a partial binding is never returned. Callers read the public fields directly;
 * nothing here attaches listeners or changes view state.
 */
package com.draveria.stopwatch3in1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draveria.stopwatch3in1.R;

/**
 * Holds no state beyond view references, so each instance stays tied to the single view tree it
 * was bound from.
 */
public final class MainSetBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, unlike the child references, which are public
   * fields.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox checkBoxMS1;

  /**
   * Found by searching the root's children in bind, so it is a separate view from rootView, which
   * is the inflated layout itself.
   */
  @NonNull
  public final ConstraintLayout constraintLayoutMainSet;

  @NonNull
  public final EditText editTextTimeMS1;

  @NonNull
  public final EditText editTextTimeMS2;

  @NonNull
  public final EditText editTextTimeMS3;

  @NonNull
  public final EditText editTextTimeMS4;

  @NonNull
  public final EditText editTextTimeMS5;

  @NonNull
  public final EditText editTextTimeMS6;

  @NonNull
  public final ImageButton imageButtonExitMainset;

  /**
   * Bound like every other child: bind requires imageButton_null to exist, so this field is never
   * null despite its name.
   */
  @NonNull
  public final ImageButton imageButtonNull;

  @NonNull
  public final ImageButton imageButtonSaveMainset;

  @NonNull
  public final ImageView imageViewMainSet;

  @NonNull
  public final TextView textViewMS1;

  @NonNull
  public final TextView textViewMS2;

  @NonNull
  public final TextView textViewMS3;

  @NonNull
  public final TextView textViewMainDownH;

  @NonNull
  public final TextView textViewMainDownM;

  @NonNull
  public final TextView textViewMainDownS;

  @NonNull
  public final TextView textViewMainUpH;

  @NonNull
  public final TextView textViewMainUpM;

  @NonNull
  public final TextView textViewMainUpS;

  /**
   * Private so that instances only come from bind, which passes each view after checking it is
   * non-null. The parameter order matches the order of the fields.
   */
  private MainSetBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox checkBoxMS1,
      @NonNull ConstraintLayout constraintLayoutMainSet, @NonNull EditText editTextTimeMS1,
      @NonNull EditText editTextTimeMS2, @NonNull EditText editTextTimeMS3,
      @NonNull EditText editTextTimeMS4, @NonNull EditText editTextTimeMS5,
      @NonNull EditText editTextTimeMS6, @NonNull ImageButton imageButtonExitMainset,
      @NonNull ImageButton imageButtonNull, @NonNull ImageButton imageButtonSaveMainset,
      @NonNull ImageView imageViewMainSet, @NonNull TextView textViewMS1,
      @NonNull TextView textViewMS2, @NonNull TextView textViewMS3,
      @NonNull TextView textViewMainDownH, @NonNull TextView textViewMainDownM,
      @NonNull TextView textViewMainDownS, @NonNull TextView textViewMainUpH,
      @NonNull TextView textViewMainUpM, @NonNull TextView textViewMainUpS) {
    this.rootView = rootView;
    this.checkBoxMS1 = checkBoxMS1;
    this.constraintLayoutMainSet = constraintLayoutMainSet;
    this.editTextTimeMS1 = editTextTimeMS1;
    this.editTextTimeMS2 = editTextTimeMS2;
    this.editTextTimeMS3 = editTextTimeMS3;
    this.editTextTimeMS4 = editTextTimeMS4;
    this.editTextTimeMS5 = editTextTimeMS5;
    this.editTextTimeMS6 = editTextTimeMS6;
    this.imageButtonExitMainset = imageButtonExitMainset;
    this.imageButtonNull = imageButtonNull;
    this.imageButtonSaveMainset = imageButtonSaveMainset;
    this.imageViewMainSet = imageViewMainSet;
    this.textViewMS1 = textViewMS1;
    this.textViewMS2 = textViewMS2;
    this.textViewMS3 = textViewMS3;
    this.textViewMainDownH = textViewMainDownH;
    this.textViewMainDownM = textViewMainDownM;
    this.textViewMainDownS = textViewMainDownS;
    this.textViewMainUpH = textViewMainUpH;
    this.textViewMainUpM = textViewMainUpM;
    this.textViewMainUpS = textViewMainUpS;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the outer layout handed to bind, not constraintLayoutMainSet.
    return rootView;
  }

  @NonNull
  public static MainSetBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the view is left detached and the caller is responsible
    // for placing getRoot() in a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses attachToRoot false so the returned view is the layout's own root while the parent's
    // layout params still apply. Attaching happens separately below.
    View root = inflater.inflate(R.layout.main_set, parent, false);
    // Adding after inflation makes the root the parent's last child.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainSetBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path below, skipping the
    // constructor. The only way out of the block without a break is the return at its end.
    missingId: {
      // Each ID is stored before its lookup, so after a break id holds the first absent view in
      // this sequence. For example, if both editTextTimeMS3 and textViewMainUpS are missing, only
      // editTextTimeMS3 is reported.
      id = R.id.checkBoxMS1;
      CheckBox checkBoxMS1 = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxMS1 == null) {
        break missingId;
      }

      id = R.id.constraintLayoutMainSet;
      ConstraintLayout constraintLayoutMainSet = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutMainSet == null) {
        break missingId;
      }

      id = R.id.editTextTimeMS1;
      EditText editTextTimeMS1 = ViewBindings.findChildViewById(rootView, id);
      if (editTextTimeMS1 == null) {
        break missingId;
      }

      id = R.id.editTextTimeMS2;
      EditText editTextTimeMS2 = ViewBindings.findChildViewById(rootView, id);
      if (editTextTimeMS2 == null) {
        break missingId;
      }

      id = R.id.editTextTimeMS3;
      EditText editTextTimeMS3 = ViewBindings.findChildViewById(rootView, id);
      if (editTextTimeMS3 == null) {
        break missingId;
      }

      id = R.id.editTextTimeMS4;
      EditText editTextTimeMS4 = ViewBindings.findChildViewById(rootView, id);
      if (editTextTimeMS4 == null) {
        break missingId;
      }

      id = R.id.editTextTimeMS5;
      EditText editTextTimeMS5 = ViewBindings.findChildViewById(rootView, id);
      if (editTextTimeMS5 == null) {
        break missingId;
      }

      id = R.id.editTextTimeMS6;
      EditText editTextTimeMS6 = ViewBindings.findChildViewById(rootView, id);
      if (editTextTimeMS6 == null) {
        break missingId;
      }

      id = R.id.imageButton_exit_mainset;
      ImageButton imageButtonExitMainset = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonExitMainset == null) {
        break missingId;
      }

      id = R.id.imageButton_null;
      ImageButton imageButtonNull = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonNull == null) {
        break missingId;
      }

      id = R.id.imageButton_save_mainset;
      ImageButton imageButtonSaveMainset = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonSaveMainset == null) {
        break missingId;
      }

      id = R.id.imageViewMainSet;
      ImageView imageViewMainSet = ViewBindings.findChildViewById(rootView, id);
      if (imageViewMainSet == null) {
        break missingId;
      }

      id = R.id.textViewMS1;
      TextView textViewMS1 = ViewBindings.findChildViewById(rootView, id);
      if (textViewMS1 == null) {
        break missingId;
      }

      id = R.id.textViewMS2;
      TextView textViewMS2 = ViewBindings.findChildViewById(rootView, id);
      if (textViewMS2 == null) {
        break missingId;
      }

      id = R.id.textViewMS3;
      TextView textViewMS3 = ViewBindings.findChildViewById(rootView, id);
      if (textViewMS3 == null) {
        break missingId;
      }

      id = R.id.textViewMainDownH;
      TextView textViewMainDownH = ViewBindings.findChildViewById(rootView, id);
      if (textViewMainDownH == null) {
        break missingId;
      }

      id = R.id.textViewMainDownM;
      TextView textViewMainDownM = ViewBindings.findChildViewById(rootView, id);
      if (textViewMainDownM == null) {
        break missingId;
      }

      id = R.id.textViewMainDownS;
      TextView textViewMainDownS = ViewBindings.findChildViewById(rootView, id);
      if (textViewMainDownS == null) {
        break missingId;
      }

      id = R.id.textViewMainUpH;
      TextView textViewMainUpH = ViewBindings.findChildViewById(rootView, id);
      if (textViewMainUpH == null) {
        break missingId;
      }

      id = R.id.textViewMainUpM;
      TextView textViewMainUpM = ViewBindings.findChildViewById(rootView, id);
      if (textViewMainUpM == null) {
        break missingId;
      }

      id = R.id.textViewMainUpS;
      TextView textViewMainUpS = ViewBindings.findChildViewById(rootView, id);
      if (textViewMainUpS == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; a different root type throws
      // ClassCastException here, after all child lookups have already succeeded.
      return new MainSetBinding((ConstraintLayout) rootView, checkBoxMS1, constraintLayoutMainSet,
          editTextTimeMS1, editTextTimeMS2, editTextTimeMS3, editTextTimeMS4, editTextTimeMS5,
          editTextTimeMS6, imageButtonExitMainset, imageButtonNull, imageButtonSaveMainset,
          imageViewMainSet, textViewMS1, textViewMS2, textViewMS3, textViewMainDownH,
          textViewMainDownM, textViewMainDownS, textViewMainUpH, textViewMainUpM, textViewMainUpS);
    }
    // Converts the numeric ID left in id into its package:type/entry resource name, so the thrown
    // message names the missing view readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
