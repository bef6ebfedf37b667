/*
 * Bundles the views of the cal_look layout into typed final fields. inflate builds the tree, and
 * bind finds the five required children by id and passes them, with the root, to the private
 * constructor. bind throws at the first child that is missing.
 */
package com.draveria.stopwatch3in1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draveria.stopwatch3in1.R;

/**
 * Instances exist only once all five child lookups have succeeded, so each public field is
 * non-null.
 */
public final class CalLookBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up as a child by its own id, so it is a different view from the root held in rootView.
   */
  @NonNull
  public final ConstraintLayout constraintLayoutCalLook;

  @NonNull
  public final ImageButton imageButtonClearCallook;

  @NonNull
  public final ImageButton imageButtonExitCallook;

  @NonNull
  public final ImageView imageViewCalLook;

  @NonNull
  public final ListView listViewCalLook;

  private CalLookBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayoutCalLook,
      @NonNull ImageButton imageButtonClearCallook, @NonNull ImageButton imageButtonExitCallook,
      @NonNull ImageView imageViewCalLook, @NonNull ListView listViewCalLook) {
    this.rootView = rootView;
    this.constraintLayoutCalLook = constraintLayoutCalLook;
    this.imageButtonClearCallook = imageButtonClearCallook;
    this.imageButtonExitCallook = imageButtonExitCallook;
    this.imageViewCalLook = imageViewCalLook;
    this.listViewCalLook = listViewCalLook;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalLookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalLookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only supplies layout parameters; attaching happens below when requested, and
    // then parent must be non-null.
    View root = inflater.inflate(R.layout.cal_look, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalLookBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // id is set before every lookup so that, after a break, it names the first view in this order
    // that was not found.
    missingId: {
      id = R.id.constraintLayoutCalLook;
      ConstraintLayout constraintLayoutCalLook = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutCalLook == null) {
        break missingId;
      }

      id = R.id.imageButton_clear_callook;
      ImageButton imageButtonClearCallook = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonClearCallook == null) {
        break missingId;
      }

      id = R.id.imageButton_exit_callook;
      ImageButton imageButtonExitCallook = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonExitCallook == null) {
        break missingId;
      }

      id = R.id.imageViewCalLook;
      ImageView imageViewCalLook = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCalLook == null) {
        break missingId;
      }

      id = R.id.listViewCalLook;
      ListView listViewCalLook = ViewBindings.findChildViewById(rootView, id);
      if (listViewCalLook == null) {
        break missingId;
      }

      // The root is cast only here; if it is not a ConstraintLayout, this throws
      // ClassCastException even though every child was found.
      return new CalLookBinding((ConstraintLayout) rootView, constraintLayoutCalLook,
          imageButtonClearCallook, imageButtonExitCallook, imageViewCalLook, listViewCalLook);
    }
    // Converts the failing id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
