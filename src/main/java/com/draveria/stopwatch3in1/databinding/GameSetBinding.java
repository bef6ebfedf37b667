/*
 * Binds the views of the game_set layout. The two inflate methods build the layout and pass its
 * root to bind, and bind may also be called on a root the caller already has. bind looks up each
 * required view by id in a fixed order, stops at the first one that is absent and throws a
 * NullPointerException naming it. Only when all views are found does it call the private
 * constructor, which stores them in final fields, and getRoot then returns the root that bind was
 * given.
 */
package com.draveria.stopwatch3in1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class GameSetBinding implements ViewBinding {
  /**
   * Not looked up by id: bind casts the view it receives, so a game_set root that is not a
   * ConstraintLayout causes a ClassCastException there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout found by id beneath the root, so it is a different object from the one
   * getRoot returns; code that needs the outer layout must use getRoot.
   */
  @NonNull
  public final ConstraintLayout constraintLayoutGameSet;

  @NonNull
  public final EditText editTextTimeGameSetH;

  @NonNull
  public final EditText editTextTimeGameSetM;

  @NonNull
  public final EditText editTextTimeGameSetS;

  @NonNull
  public final ImageButton imageButtonExitGameSet;

  @NonNull
  public final ImageButton imageButtonSaveGameSet;

  @NonNull
  public final ImageView imageViewGameSet;

  @NonNull
  public final TextView textViewGS1;

  @NonNull
  public final TextView textViewGSH;

  @NonNull
  public final TextView textViewGSM;

  @NonNull
  public final TextView textViewGSS;

  @NonNull
  public final TextView textViewHelp1;

  @NonNull
  public final TextView textViewHelp2;

  @NonNull
  public final TextView textViewScore;

  @NonNull
  public final TextView textViewScoreSet;

  @NonNull
  public final TextView textViewVs;

  /**
   * Only bind calls this, after each view has passed its null check.
   */
  private GameSetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayoutGameSet,
      @NonNull EditText editTextTimeGameSetH, @NonNull EditText editTextTimeGameSetM,
      @NonNull EditText editTextTimeGameSetS, @NonNull ImageButton imageButtonExitGameSet,
      @NonNull ImageButton imageButtonSaveGameSet, @NonNull ImageView imageViewGameSet,
      @NonNull TextView textViewGS1, @NonNull TextView textViewGSH, @NonNull TextView textViewGSM,
      @NonNull TextView textViewGSS, @NonNull TextView textViewHelp1,
      @NonNull TextView textViewHelp2, @NonNull TextView textViewScore,
      @NonNull TextView textViewScoreSet, @NonNull TextView textViewVs) {
    this.rootView = rootView;
    this.constraintLayoutGameSet = constraintLayoutGameSet;
    this.editTextTimeGameSetH = editTextTimeGameSetH;
    this.editTextTimeGameSetM = editTextTimeGameSetM;
    this.editTextTimeGameSetS = editTextTimeGameSetS;
    this.imageButtonExitGameSet = imageButtonExitGameSet;
    this.imageButtonSaveGameSet = imageButtonSaveGameSet;
    this.imageViewGameSet = imageViewGameSet;
    this.textViewGS1 = textViewGS1;
    this.textViewGSH = textViewGSH;
    this.textViewGSM = textViewGSM;
    this.textViewGSS = textViewGSS;
    this.textViewHelp1 = textViewHelp1;
    this.textViewHelp2 = textViewHelp2;
    this.textViewScore = textViewScore;
    this.textViewScoreSet = textViewScoreSet;
    this.textViewVs = textViewVs;
  }

  /**
   * Returns the view bind was given, typed as ConstraintLayout so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent, so the root is created without layout parameters from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static GameSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView is then called.
   */
  @NonNull
  public static GameSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment stays false so that inflate returns the game_set root rather than the parent; the
    // parent, if given, only shapes the root's layout parameters.
    View root = inflater.inflate(R.layout.game_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a root from any source, not only from inflate; the root must contain every view below,
   * or the call throws instead of returning.
   */
  @NonNull
  public static GameSetBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      // Because the checks stop at the first null, if both constraintLayoutGameSet and textViewVs
      // were missing, only constraintLayoutGameSet's resource name would appear in the message.
      id = R.id.constraintLayoutGameSet;
      ConstraintLayout constraintLayoutGameSet = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutGameSet == null) {
        break missingId;
      }

      id = R.id.editTextTimeGameSetH;
      EditText editTextTimeGameSetH = ViewBindings.findChildViewById(rootView, id);
      if (editTextTimeGameSetH == null) {
        break missingId;
      }

      id = R.id.editTextTimeGameSetM;
      EditText editTextTimeGameSetM = ViewBindings.findChildViewById(rootView, id);
      if (editTextTimeGameSetM == null) {
        break missingId;
      }

      id = R.id.editTextTimeGameSetS;
      EditText editTextTimeGameSetS = ViewBindings.findChildViewById(rootView, id);
      if (editTextTimeGameSetS == null) {
        break missingId;
      }

      // The layout id is imageButton_exit_GameSet while the field is imageButtonExitGameSet, so
      // searching the layout for the field name will not find this view.
      id = R.id.imageButton_exit_GameSet;
      ImageButton imageButtonExitGameSet = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonExitGameSet == null) {
        break missingId;
      }

      // Same spelling gap: the id is imageButton_save_GameSet.
      id = R.id.imageButton_save_GameSet;
      ImageButton imageButtonSaveGameSet = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonSaveGameSet == null) {
        break missingId;
      }

      id = R.id.imageViewGameSet;
      ImageView imageViewGameSet = ViewBindings.findChildViewById(rootView, id);
      if (imageViewGameSet == null) {
        break missingId;
      }

      id = R.id.textViewGS1;
      TextView textViewGS1 = ViewBindings.findChildViewById(rootView, id);
      if (textViewGS1 == null) {
        break missingId;
      }

      id = R.id.textViewGSH;
      TextView textViewGSH = ViewBindings.findChildViewById(rootView, id);
      if (textViewGSH == null) {
        break missingId;
      }

      id = R.id.textViewGSM;
      TextView textViewGSM = ViewBindings.findChildViewById(rootView, id);
      if (textViewGSM == null) {
        break missingId;
      }

      id = R.id.textViewGSS;
      TextView textViewGSS = ViewBindings.findChildViewById(rootView, id);
      if (textViewGSS == null) {
        break missingId;
      }

      id = R.id.textViewHelp1;
      TextView textViewHelp1 = ViewBindings.findChildViewById(rootView, id);
      if (textViewHelp1 == null) {
        break missingId;
      }

      id = R.id.textViewHelp2;
      TextView textViewHelp2 = ViewBindings.findChildViewById(rootView, id);
      if (textViewHelp2 == null) {
        break missingId;
      }

      id = R.id.textViewScore;
      TextView textViewScore = ViewBindings.findChildViewById(rootView, id);
      if (textViewScore == null) {
        break missingId;
      }

      id = R.id.textViewScoreSet;
      TextView textViewScoreSet = ViewBindings.findChildViewById(rootView, id);
      if (textViewScoreSet == null) {
        break missingId;
      }

      id = R.id.textViewVs;
      TextView textViewVs = ViewBindings.findChildViewById(rootView, id);
      if (textViewVs == null) {
        break missingId;
      }

      // Reached only when no lookup broke out, so every argument is non-null here.
      return new GameSetBinding((ConstraintLayout) rootView, constraintLayoutGameSet,
          editTextTimeGameSetH, editTextTimeGameSetM, editTextTimeGameSetS, imageButtonExitGameSet,
          imageButtonSaveGameSet, imageViewGameSet, textViewGS1, textViewGSH, textViewGSM,
          textViewGSS, textViewHelp1, textViewHelp2, textViewScore, textViewScoreSet, textViewVs);
    }
    // id still holds the lookup that failed; getResourceName turns it into the full
    // package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
