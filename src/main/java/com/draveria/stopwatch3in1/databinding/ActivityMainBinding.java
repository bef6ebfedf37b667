/*
 * Bundles the views of the activity_main layout into one object of typed final fields, so callers
 * can reach each view without their own id lookups. Either inflate overload builds the view tree
 * and hands its root to bind. bind looks up every required child by id and either throws at the
 * first one missing or passes all of them to the private constructor. The root is also stored as
 * relativeLayout, and getRoot returns that same root as the content view.
 */
package com.draveria.stopwatch3in1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.AdView;
import com.draveria.stopwatch3in1.R;

/**
 * An instance exists only after bind has found every required view, so none of the public fields
 * is ever null.
 */
public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AdView adView;

  @NonNull
  public final ImageButton imageButtonLeft1;

  @NonNull
  public final ImageButton imageButtonPlay1;

  @NonNull
  public final ImageButton imageButtonPower1;

  @NonNull
  public final ImageButton imageButtonReadRec;

  @NonNull
  public final ImageButton imageButtonReset1;

  @NonNull
  public final ImageButton imageButtonRight1;

  @NonNull
  public final ImageButton imageButtonSaveRec;

  @NonNull
  public final ImageButton imageButtonSet1;

  @NonNull
  public final ImageButton imageButtonUpDown;

  @NonNull
  public final LinearLayout linearLayoutMain1;

  /**
   * Not looked up by id: bind fills it with the root itself, so it is the same object getRoot
   * returns, and the layout's root must be a ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout relativeLayout;

  @NonNull
  public final TableRow tableRowCount;

  @NonNull
  public final TableRow tableRowRecord;

  @NonNull
  public final TableRow tableRowTimeBack1;

  @NonNull
  public final TableRow tableRowTitle1;

  @NonNull
  public final TextView textViewRec;

  @NonNull
  public final TextView textViewTime1;

  /**
   * Only bind calls this, after every lookup has succeeded; the arguments are stored as given,
   * without further checks.
   */
  private ActivityMainBinding(@NonNull ConstraintLayout rootView, @NonNull AdView adView,
      @NonNull ImageButton imageButtonLeft1, @NonNull ImageButton imageButtonPlay1,
      @NonNull ImageButton imageButtonPower1, @NonNull ImageButton imageButtonReadRec,
      @NonNull ImageButton imageButtonReset1, @NonNull ImageButton imageButtonRight1,
      @NonNull ImageButton imageButtonSaveRec, @NonNull ImageButton imageButtonSet1,
      @NonNull ImageButton imageButtonUpDown, @NonNull LinearLayout linearLayoutMain1,
      @NonNull ConstraintLayout relativeLayout, @NonNull TableRow tableRowCount,
      @NonNull TableRow tableRowRecord, @NonNull TableRow tableRowTimeBack1,
      @NonNull TableRow tableRowTitle1, @NonNull TextView textViewRec,
      @NonNull TextView textViewTime1) {
    this.rootView = rootView;
    this.adView = adView;
    this.imageButtonLeft1 = imageButtonLeft1;
    this.imageButtonPlay1 = imageButtonPlay1;
    this.imageButtonPower1 = imageButtonPower1;
    this.imageButtonReadRec = imageButtonReadRec;
    this.imageButtonReset1 = imageButtonReset1;
    this.imageButtonRight1 = imageButtonRight1;
    this.imageButtonSaveRec = imageButtonSaveRec;
    this.imageButtonSet1 = imageButtonSet1;
    this.imageButtonUpDown = imageButtonUpDown;
    this.linearLayoutMain1 = linearLayoutMain1;
    this.relativeLayout = relativeLayout;
    this.tableRowCount = tableRowCount;
    this.tableRowRecord = tableRowRecord;
    this.tableRowTimeBack1 = tableRowTimeBack1;
    this.tableRowTitle1 = tableRowTitle1;
    this.textViewRec = textViewRec;
    this.textViewTime1 = textViewTime1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root passed into the constructor, not a fresh lookup.
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to derive layout parameters from, and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater create layout parameters suited to
    // the parent while leaving the view detached; attaching is done below instead.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a missing view makes the call throw even though the root
    // may already sit inside parent.
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // On each failed lookup the labeled block is left with id still holding the id just searched,
    // so only the first missing view in this order is reported and later ones go unchecked.
    missingId: {
      id = R.id.adView;
      // findChildViewById searches the views below rootView; null means no such descendant carries
      // this id.
      AdView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.imageButton_left1;
      ImageButton imageButtonLeft1 = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonLeft1 == null) {
        break missingId;
      }

      id = R.id.imageButtonPlay1;
      ImageButton imageButtonPlay1 = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonPlay1 == null) {
        break missingId;
      }

      id = R.id.imageButtonPower1;
      ImageButton imageButtonPower1 = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonPower1 == null) {
        break missingId;
      }

      id = R.id.imageButtonReadRec;
      ImageButton imageButtonReadRec = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonReadRec == null) {
        break missingId;
      }

      id = R.id.imageButtonReset1;
      ImageButton imageButtonReset1 = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonReset1 == null) {
        break missingId;
      }

      id = R.id.imageButton_right1;
      ImageButton imageButtonRight1 = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonRight1 == null) {
        break missingId;
      }

      id = R.id.imageButtonSaveRec;
      ImageButton imageButtonSaveRec = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonSaveRec == null) {
        break missingId;
      }

      id = R.id.imageButtonSet1;
      ImageButton imageButtonSet1 = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonSet1 == null) {
        break missingId;
      }

      id = R.id.imageButtonUpDown;
      ImageButton imageButtonUpDown = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonUpDown == null) {
        break missingId;
      }

      id = R.id.linearLayoutMain1;
      LinearLayout linearLayoutMain1 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutMain1 == null) {
        break missingId;
      }

      // The root fills relativeLayout, so no lookup or null check is needed; a root that is not a
      // ConstraintLayout throws ClassCastException here instead of the missing-view exception.
      ConstraintLayout relativeLayout = (ConstraintLayout) rootView;

      id = R.id.tableRowCount;
      TableRow tableRowCount = ViewBindings.findChildViewById(rootView, id);
      if (tableRowCount == null) {
        break missingId;
      }

      id = R.id.tableRowRecord;
      TableRow tableRowRecord = ViewBindings.findChildViewById(rootView, id);
      if (tableRowRecord == null) {
        break missingId;
      }

      id = R.id.tableRowTimeBack1;
      TableRow tableRowTimeBack1 = ViewBindings.findChildViewById(rootView, id);
      if (tableRowTimeBack1 == null) {
        break missingId;
      }

      id = R.id.tableRowTitle1;
      TableRow tableRowTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tableRowTitle1 == null) {
        break missingId;
      }

      id = R.id.textView_rec;
      TextView textViewRec = ViewBindings.findChildViewById(rootView, id);
      if (textViewRec == null) {
        break missingId;
      }

      id = R.id.textView_Time1;
      TextView textViewTime1 = ViewBindings.findChildViewById(rootView, id);
      if (textViewTime1 == null) {
        break missingId;
      }

      // Reached only when no break fired, so every argument is non-null.
      return new ActivityMainBinding((ConstraintLayout) rootView, adView, imageButtonLeft1,
          imageButtonPlay1, imageButtonPower1, imageButtonReadRec, imageButtonReset1,
          imageButtonRight1, imageButtonSaveRec, imageButtonSet1, imageButtonUpDown,
          linearLayoutMain1, relativeLayout, tableRowCount, tableRowRecord, tableRowTimeBack1,
          tableRowTitle1, textViewRec, textViewTime1);
    }
    // getResourceName turns the numeric id into its full resource name for the message; an id
    // unknown to the resources would make this call throw NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
