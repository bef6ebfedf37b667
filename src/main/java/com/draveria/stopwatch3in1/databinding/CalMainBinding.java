/*
 * Bundles the views of the cal_main layout into typed final fields, with the same flow as the
 * other bindings. An inflate overload builds the tree and calls bind. bind checks each required
 * child in a fixed order and either throws naming the first missing id or passes every view to the
 * private constructor. The root is stored twice, as rootView and as relativeLayout, and getRoot
 * returns it.
 */
package com.draveria.stopwatch3in1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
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
 * Because construction happens only after every lookup succeeds, no public field can be null.
 */
public final class CalMainBinding implements ViewBinding {
  /**
   * Holds the root as cast in bind; relativeLayout refers to the same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AdView adView;

  @NonNull
  public final ImageButton imageButtonCalMainGoal;

  @NonNull
  public final ImageButton imageButtonCalMainRead;

  @NonNull
  public final ImageButton imageButtonCalMainSave;

  @NonNull
  public final ImageButton imageButtonCalMainSet;

  @NonNull
  public final ImageButton imageButtonCalTypeRight;

  @NonNull
  public final ImageButton imageButtonCalTypeleft;

  @NonNull
  public final ImageButton imageButtonLeft2;

  @NonNull
  public final ImageButton imageButtonPlay2;

  @NonNull
  public final ImageButton imageButtonPower2;

  @NonNull
  public final ImageButton imageButtonReset2;

  @NonNull
  public final ImageButton imageButtonRight2;

  @NonNull
  public final ImageView imageViewMotionType;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout linearLayout2;

  /**
   * Not found by id: bind takes it straight from the root, so it equals getRoot().
   */
  @NonNull
  public final ConstraintLayout relativeLayout;

  @NonNull
  public final TableRow tableRowCount;

  @NonNull
  public final TableRow tableRowRecord;

  @NonNull
  public final TableRow tableRowTimeBack2;

  @NonNull
  public final TableRow tableRowTitle2;

  @NonNull
  public final TextView textViewMotionCal;

  @NonNull
  public final TextView textViewTime2;

  /**
   * Called only from bind; the arguments are stored unchanged, in the order bind passes them.
   */
  private CalMainBinding(@NonNull ConstraintLayout rootView, @NonNull AdView adView,
      @NonNull ImageButton imageButtonCalMainGoal, @NonNull ImageButton imageButtonCalMainRead,
      @NonNull ImageButton imageButtonCalMainSave, @NonNull ImageButton imageButtonCalMainSet,
      @NonNull ImageButton imageButtonCalTypeRight, @NonNull ImageButton imageButtonCalTypeleft,
      @NonNull ImageButton imageButtonLeft2, @NonNull ImageButton imageButtonPlay2,
      @NonNull ImageButton imageButtonPower2, @NonNull ImageButton imageButtonReset2,
      @NonNull ImageButton imageButtonRight2, @NonNull ImageView imageViewMotionType,
      @NonNull LinearLayout linearLayout, @NonNull LinearLayout linearLayout2,
      @NonNull ConstraintLayout relativeLayout, @NonNull TableRow tableRowCount,
      @NonNull TableRow tableRowRecord, @NonNull TableRow tableRowTimeBack2,
      @NonNull TableRow tableRowTitle2, @NonNull TextView textViewMotionCal,
      @NonNull TextView textViewTime2) {
    this.rootView = rootView;
    this.adView = adView;
    this.imageButtonCalMainGoal = imageButtonCalMainGoal;
    this.imageButtonCalMainRead = imageButtonCalMainRead;
    this.imageButtonCalMainSave = imageButtonCalMainSave;
    this.imageButtonCalMainSet = imageButtonCalMainSet;
    this.imageButtonCalTypeRight = imageButtonCalTypeRight;
    this.imageButtonCalTypeleft = imageButtonCalTypeleft;
    this.imageButtonLeft2 = imageButtonLeft2;
    this.imageButtonPlay2 = imageButtonPlay2;
    this.imageButtonPower2 = imageButtonPower2;
    this.imageButtonReset2 = imageButtonReset2;
    this.imageButtonRight2 = imageButtonRight2;
    this.imageViewMotionType = imageViewMotionType;
    this.linearLayout = linearLayout;
    this.linearLayout2 = linearLayout2;
    this.relativeLayout = relativeLayout;
    this.tableRowCount = tableRowCount;
    this.tableRowRecord = tableRowRecord;
    this.tableRowTimeBack2 = tableRowTimeBack2;
    this.tableRowTitle2 = tableRowTitle2;
    this.textViewMotionCal = textViewMotionCal;
    this.textViewTime2 = textViewTime2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Hands back the stored root rather than searching for it again.
    return rootView;
  }

  @NonNull
  public static CalMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach; the caller must add the returned root to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching is wanted, so parent is used only for layout
    // parameters; the manual addView below does the attaching.
    View root = inflater.inflate(R.layout.cal_main, parent, false);
    // With attachToParent true and parent null, addView on null throws before any view is bound.
    if (attachToParent) {
      parent.addView(root);
    }
    // If a view is missing, bind throws after the root may already have been added to parent.
    return bind(root);
  }

  @NonNull
  public static CalMainBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // Leaving this block early skips the constructor and falls through to the exception, with id
    // still naming the lookup that failed.
    missingId: {
      id = R.id.adView;
      // A null here means no view below the root carries this id; the search does not match the
      // root itself.
      AdView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.imageButton_CalMainGoal;
      ImageButton imageButtonCalMainGoal = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonCalMainGoal == null) {
        break missingId;
      }

      id = R.id.imageButton_CalMainRead;
      ImageButton imageButtonCalMainRead = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonCalMainRead == null) {
        break missingId;
      }

      id = R.id.imageButton_CalMainSave;
      ImageButton imageButtonCalMainSave = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonCalMainSave == null) {
        break missingId;
      }

      id = R.id.imageButton_CalMainSet;
      ImageButton imageButtonCalMainSet = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonCalMainSet == null) {
        break missingId;
      }

      id = R.id.imageButton_CalTypeRight;
      ImageButton imageButtonCalTypeRight = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonCalTypeRight == null) {
        break missingId;
      }

      id = R.id.imageButton_CalTypeleft;
      ImageButton imageButtonCalTypeleft = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonCalTypeleft == null) {
        break missingId;
      }

      id = R.id.imageButton_left2;
      ImageButton imageButtonLeft2 = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonLeft2 == null) {
        break missingId;
      }

      id = R.id.imageButtonPlay2;
      ImageButton imageButtonPlay2 = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonPlay2 == null) {
        break missingId;
      }

      id = R.id.imageButtonPower2;
      ImageButton imageButtonPower2 = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonPower2 == null) {
        break missingId;
      }

      id = R.id.imageButtonReset2;
      ImageButton imageButtonReset2 = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonReset2 == null) {
        break missingId;
      }

      id = R.id.imageButton_right2;
      ImageButton imageButtonRight2 = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonRight2 == null) {
        break missingId;
      }

      id = R.id.imageViewMotionType;
      ImageView imageViewMotionType = ViewBindings.findChildViewById(rootView, id);
      if (imageViewMotionType == null) {
        break missingId;
      }

      // linearLayout and linearLayout2 are separate ids and both required; either one missing
      // stops the binding.
      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      // Taking relativeLayout from the root needs no null check, but a root of another view type
      // throws ClassCastException here instead of the missing-view exception.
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

      id = R.id.tableRowTimeBack2;
      TableRow tableRowTimeBack2 = ViewBindings.findChildViewById(rootView, id);
      if (tableRowTimeBack2 == null) {
        break missingId;
      }

      id = R.id.tableRowTitle2;
      TableRow tableRowTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tableRowTitle2 == null) {
        break missingId;
      }

      id = R.id.textViewMotionCal;
      TextView textViewMotionCal = ViewBindings.findChildViewById(rootView, id);
      if (textViewMotionCal == null) {
        break missingId;
      }

      id = R.id.textView_Time2;
      TextView textViewTime2 = ViewBindings.findChildViewById(rootView, id);
      if (textViewTime2 == null) {
        break missingId;
      }

      // Only reached when every lookup has returned a view, so every argument is non-null.
      return new CalMainBinding((ConstraintLayout) rootView, adView, imageButtonCalMainGoal,
          imageButtonCalMainRead, imageButtonCalMainSave, imageButtonCalMainSet,
          imageButtonCalTypeRight, imageButtonCalTypeleft, imageButtonLeft2, imageButtonPlay2,
          imageButtonPower2, imageButtonReset2, imageButtonRight2, imageViewMotionType, linearLayout,
          linearLayout2, relativeLayout, tableRowCount, tableRowRecord, tableRowTimeBack2,
          tableRowTitle2, textViewMotionCal, textViewTime2);
    }
    // Turns the failing numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
