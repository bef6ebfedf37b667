/*
 * Wraps the main_look layout so callers get typed references to its root ConstraintLayout, a
 * nested ConstraintLayout, two image buttons, an image view and a list view. Either inflate
 * overload builds the view tree and hands it to bind. bind looks up each child by ID once and
 * stops with an exception if any is absent. The resulting fields are final, so the references
 * never change after construction.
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

public final class MainLookBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayoutMainLook;

  @NonNull
  public final ImageButton imageButtonClearMainlook;

  @NonNull
  public final ImageButton imageButtonExitMainlook;

  @NonNull
  public final ImageView imageViewMainLook;

  @NonNull
  public final ListView listViewMainLook;

  /**
   * Only reached from bind after every lookup has succeeded, so each argument is non-null.
   */
  private MainLookBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayoutMainLook,
      @NonNull ImageButton imageButtonClearMainlook, @NonNull ImageButton imageButtonExitMainlook,
      @NonNull ImageView imageViewMainLook, @NonNull ListView listViewMainLook) {
    this.rootView = rootView;
    this.constraintLayoutMainLook = constraintLayoutMainLook;
    this.imageButtonClearMainlook = imageButtonClearMainlook;
    this.imageButtonExitMainlook = imageButtonExitMainlook;
    this.imageViewMainLook = imageViewMainLook;
    this.listViewMainLook = listViewMainLook;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainLookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainLookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is given. The parent's layout params
    // still apply, and the returned view is the inflated layout itself rather than the parent, so
    // attaching is done explicitly below.
    View root = inflater.inflate(R.layout.main_look, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainLookBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID before looking it up, so a break leaves id holding the first missing
    // view in this order. For example, if both buttons are absent, only imageButton_clear_mainlook
    // is reported.
    missingId: {
      id = R.id.constraintLayoutMainLook;
      ConstraintLayout constraintLayoutMainLook = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutMainLook == null) {
        break missingId;
      }

      id = R.id.imageButton_clear_mainlook;
      ImageButton imageButtonClearMainlook = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonClearMainlook == null) {
        break missingId;
      }

      id = R.id.imageButton_exit_mainlook;
      ImageButton imageButtonExitMainlook = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonExitMainlook == null) {
        break missingId;
      }

      id = R.id.imageViewMainLook;
      ImageView imageViewMainLook = ViewBindings.findChildViewById(rootView, id);
      if (imageViewMainLook == null) {
        break missingId;
      }

      id = R.id.listViewMainLook;
      ListView listViewMainLook = ViewBindings.findChildViewById(rootView, id);
      if (listViewMainLook == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new MainLookBinding((ConstraintLayout) rootView, constraintLayoutMainLook,
          imageButtonClearMainlook, imageButtonExitMainlook, imageViewMainLook, listViewMainLook);
    }
    // getResourceName turns the integer ID into its package:type/entry name, so the error message
    // is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
