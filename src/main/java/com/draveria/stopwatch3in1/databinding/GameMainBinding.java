/*
 * Holds typed references to the views of the game_main layout, so callers can reach each view
 * through a field instead of looking it up themselves. A caller either inflates the layout through
 * one of the two inflate methods or passes an existing root view straight to bind. Both routes end
 * in bind, which looks up each required view by id and hands them all to the private constructor.
 * The resulting instance keeps every view in a final field and exposes the layout's root through
 * getRoot. If a required view is absent, bind throws a NullPointerException naming the first
 * missing id instead of returning a partly filled binding.
 */
package com.draveria.stopwatch3in1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

import com.draveria.stopwatch3in1.R;

public final class GameMainBinding implements ViewBinding {
  /**
   * Not looked up by id: bind casts the view it receives to ConstraintLayout and stores it here,
   * and getRoot returns it unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field below is final, non-null and assigned once in the constructor, so a binding
   * keeps pointing at the same view objects for its whole life; views from a fresh inflation need
   * a new binding.
   */
  @NonNull
  public final EditText editTextFoulL;

  @NonNull
  public final EditText editTextFoulR;

  @NonNull
  public final EditText editTextNameL;

  @NonNull
  public final EditText editTextNameR;

  @NonNull
  public final EditText editTextPauseL;

  @NonNull
  public final EditText editTextPauseR;

  @NonNull
  public final EditText editTextRound;

  @NonNull
  public final EditText editTextWinNumL;

  @NonNull
  public final EditText editTextWinNumR;

  @NonNull
  public final ImageButton imageButtonAddL;

  @NonNull
  public final ImageButton imageButtonAddR;

  @NonNull
  public final ImageButton imageButtonArrawL;

  @NonNull
  public final ImageButton imageButtonArrawR;

  @NonNull
  public final ImageButton imageButtonGameMainReset;

  @NonNull
  public final ImageButton imageButtonGameMainSet;

  @NonNull
  public final ImageButton imageButtonLeft3;

  @NonNull
  public final ImageButton imageButtonPlay3;

  @NonNull
  public final ImageButton imageButtonPower3;

  @NonNull
  public final ImageButton imageButtonRight3;

  @NonNull
  public final ImageButton imageButtonSubL;

  @NonNull
  public final ImageButton imageButtonSubR;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout linearLayoutTc;

  @NonNull
  public final TableRow tableRowLeft;

  @NonNull
  public final TableRow tableRowRight;

  @NonNull
  public final TableRow tableRowTitle3;

  @NonNull
  public final TextView textViewFoulL;

  @NonNull
  public final TextView textViewFoulR;

  @NonNull
  public final TextView textViewGameTime;

  @NonNull
  public final TextView textViewPauseL;

  @NonNull
  public final TextView textViewPauseR;

  @NonNull
  public final TextView textViewRound;

  @NonNull
  public final TextView textViewScoreL;

  @NonNull
  public final TextView textViewScoreR;

  @NonNull
  public final TextView textViewWinL;

  @NonNull
  public final TextView textViewWinR;

  /**
   * Private so that instances come only from bind, which has already null-checked every view
   * argument; the parameters follow the field order.
   */
  private GameMainBinding(@NonNull ConstraintLayout rootView, @NonNull EditText editTextFoulL,
      @NonNull EditText editTextFoulR, @NonNull EditText editTextNameL,
      @NonNull EditText editTextNameR, @NonNull EditText editTextPauseL,
      @NonNull EditText editTextPauseR, @NonNull EditText editTextRound,
      @NonNull EditText editTextWinNumL, @NonNull EditText editTextWinNumR,
      @NonNull ImageButton imageButtonAddL, @NonNull ImageButton imageButtonAddR,
      @NonNull ImageButton imageButtonArrawL, @NonNull ImageButton imageButtonArrawR,
      @NonNull ImageButton imageButtonGameMainReset, @NonNull ImageButton imageButtonGameMainSet,
      @NonNull ImageButton imageButtonLeft3, @NonNull ImageButton imageButtonPlay3,
      @NonNull ImageButton imageButtonPower3, @NonNull ImageButton imageButtonRight3,
      @NonNull ImageButton imageButtonSubL, @NonNull ImageButton imageButtonSubR,
      @NonNull ImageView imageView, @NonNull LinearLayout linearLayoutTc,
      @NonNull TableRow tableRowLeft, @NonNull TableRow tableRowRight,
      @NonNull TableRow tableRowTitle3, @NonNull TextView textViewFoulL,
      @NonNull TextView textViewFoulR, @NonNull TextView textViewGameTime,
      @NonNull TextView textViewPauseL, @NonNull TextView textViewPauseR,
      @NonNull TextView textViewRound, @NonNull TextView textViewScoreL,
      @NonNull TextView textViewScoreR, @NonNull TextView textViewWinL,
      @NonNull TextView textViewWinR) {
    // Plain assignments with no checks; the non-null guarantee comes from bind, the only caller.
    this.rootView = rootView;
    this.editTextFoulL = editTextFoulL;
    this.editTextFoulR = editTextFoulR;
    this.editTextNameL = editTextNameL;
    this.editTextNameR = editTextNameR;
    this.editTextPauseL = editTextPauseL;
    this.editTextPauseR = editTextPauseR;
    this.editTextRound = editTextRound;
    this.editTextWinNumL = editTextWinNumL;
    this.editTextWinNumR = editTextWinNumR;
    this.imageButtonAddL = imageButtonAddL;
    this.imageButtonAddR = imageButtonAddR;
    this.imageButtonArrawL = imageButtonArrawL;
    this.imageButtonArrawR = imageButtonArrawR;
    this.imageButtonGameMainReset = imageButtonGameMainReset;
    this.imageButtonGameMainSet = imageButtonGameMainSet;
    this.imageButtonLeft3 = imageButtonLeft3;
    this.imageButtonPlay3 = imageButtonPlay3;
    this.imageButtonPower3 = imageButtonPower3;
    this.imageButtonRight3 = imageButtonRight3;
    this.imageButtonSubL = imageButtonSubL;
    this.imageButtonSubR = imageButtonSubR;
    this.imageView = imageView;
    this.linearLayoutTc = linearLayoutTc;
    this.tableRowLeft = tableRowLeft;
    this.tableRowRight = tableRowRight;
    this.tableRowTitle3 = tableRowTitle3;
    this.textViewFoulL = textViewFoulL;
    this.textViewFoulR = textViewFoulR;
    this.textViewGameTime = textViewGameTime;
    this.textViewPauseL = textViewPauseL;
    this.textViewPauseR = textViewPauseR;
    this.textViewRound = textViewRound;
    this.textViewScoreL = textViewScoreL;
    this.textViewScoreR = textViewScoreR;
    this.textViewWinL = textViewWinL;
    this.textViewWinR = textViewWinR;
  }

  /**
   * Returns the same object bind received, and the ConstraintLayout return type lets callers use
   * ConstraintLayout methods on it without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the new root gets no layout parameters from a
   * container and the caller must add getRoot to a view hierarchy itself.
   */
  @NonNull
  public static GameMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the root is then added with
   * parent.addView.
   */
  @NonNull
  public static GameMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters that match its type;
    // attachment is false here so that inflate returns the game_main root, not the parent, and
    // that root can be handed to bind.
    View root = inflater.inflate(R.layout.game_main, parent, false);
    // Attaching by hand after inflation keeps root pointing at the inflated view; with
    // attachToParent true, the parent gains one child and bind still receives the game_main root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose hierarchy came from game_main: rootView must be a ConstraintLayout or
   * the cast before the constructor call throws ClassCastException, and every required id must
   * exist beneath it.
   */
  @NonNull
  public static GameMainBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Labeled block: if every lookup succeeds, the block ends in a return; any break skips that
    // return and falls through to the exception code after the block, with id still holding the
    // lookup that failed.
    missingId: {
      // Lookups run in a fixed order and stop at the first null, so only the earliest missing view
      // is reported; if editTextFoulR and textViewWinR were both absent, the message would name
      // editTextFoulR alone.
      id = R.id.editTextFoulL;
      // findChildViewById searches beneath rootView and returns null when nothing matches, and the
      // null check after each lookup relies on that.
      EditText editTextFoulL = ViewBindings.findChildViewById(rootView, id);
      if (editTextFoulL == null) {
        break missingId;
      }

      id = R.id.editTextFoulR;
      EditText editTextFoulR = ViewBindings.findChildViewById(rootView, id);
      if (editTextFoulR == null) {
        break missingId;
      }

      id = R.id.editTextNameL;
      EditText editTextNameL = ViewBindings.findChildViewById(rootView, id);
      if (editTextNameL == null) {
        break missingId;
      }

      id = R.id.editTextNameR;
      EditText editTextNameR = ViewBindings.findChildViewById(rootView, id);
      if (editTextNameR == null) {
        break missingId;
      }

      id = R.id.editTextPauseL;
      EditText editTextPauseL = ViewBindings.findChildViewById(rootView, id);
      if (editTextPauseL == null) {
        break missingId;
      }

      id = R.id.editTextPauseR;
      EditText editTextPauseR = ViewBindings.findChildViewById(rootView, id);
      if (editTextPauseR == null) {
        break missingId;
      }

      id = R.id.editTextRound;
      EditText editTextRound = ViewBindings.findChildViewById(rootView, id);
      if (editTextRound == null) {
        break missingId;
      }

      id = R.id.editTextWinNumL;
      EditText editTextWinNumL = ViewBindings.findChildViewById(rootView, id);
      if (editTextWinNumL == null) {
        break missingId;
      }

      id = R.id.editTextWinNumR;
      EditText editTextWinNumR = ViewBindings.findChildViewById(rootView, id);
      if (editTextWinNumR == null) {
        break missingId;
      }

      id = R.id.imageButtonAddL;
      ImageButton imageButtonAddL = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonAddL == null) {
        break missingId;
      }

      id = R.id.imageButtonAddR;
      ImageButton imageButtonAddR = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonAddR == null) {
        break missingId;
      }

      id = R.id.imageButtonArrawL;
      ImageButton imageButtonArrawL = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonArrawL == null) {
        break missingId;
      }

      id = R.id.imageButtonArrawR;
      ImageButton imageButtonArrawR = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonArrawR == null) {
        break missingId;
      }

      id = R.id.imageButtonGameMainReset;
      ImageButton imageButtonGameMainReset = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonGameMainReset == null) {
        break missingId;
      }

      id = R.id.imageButtonGameMainSet;
      ImageButton imageButtonGameMainSet = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonGameMainSet == null) {
        break missingId;
      }

      // The layout id is imageButton_left3 while the field is imageButtonLeft3, so searching the
      // layout for the field name will not find this view, and renaming the id means changing this
      // line.
      id = R.id.imageButton_left3;
      ImageButton imageButtonLeft3 = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonLeft3 == null) {
        break missingId;
      }

      id = R.id.imageButtonPlay3;
      ImageButton imageButtonPlay3 = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonPlay3 == null) {
        break missingId;
      }

      id = R.id.imageButtonPower3;
      ImageButton imageButtonPower3 = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonPower3 == null) {
        break missingId;
      }

      // Same spelling gap as above: the id is imageButton_right3, the field imageButtonRight3.
      id = R.id.imageButton_right3;
      ImageButton imageButtonRight3 = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonRight3 == null) {
        break missingId;
      }

      id = R.id.imageButtonSubL;
      ImageButton imageButtonSubL = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonSubL == null) {
        break missingId;
      }

      id = R.id.imageButtonSubR;
      ImageButton imageButtonSubR = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonSubR == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.linearLayoutTc;
      LinearLayout linearLayoutTc = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutTc == null) {
        break missingId;
      }

      id = R.id.tableRowLeft;
      TableRow tableRowLeft = ViewBindings.findChildViewById(rootView, id);
      if (tableRowLeft == null) {
        break missingId;
      }

      id = R.id.tableRowRight;
      TableRow tableRowRight = ViewBindings.findChildViewById(rootView, id);
      if (tableRowRight == null) {
        break missingId;
      }

      id = R.id.tableRowTitle3;
      TableRow tableRowTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (tableRowTitle3 == null) {
        break missingId;
      }

      id = R.id.textViewFoulL;
      TextView textViewFoulL = ViewBindings.findChildViewById(rootView, id);
      if (textViewFoulL == null) {
        break missingId;
      }

      id = R.id.textViewFoulR;
      TextView textViewFoulR = ViewBindings.findChildViewById(rootView, id);
      if (textViewFoulR == null) {
        break missingId;
      }

      id = R.id.textViewGameTime;
      TextView textViewGameTime = ViewBindings.findChildViewById(rootView, id);
      if (textViewGameTime == null) {
        break missingId;
      }

      id = R.id.textViewPauseL;
      TextView textViewPauseL = ViewBindings.findChildViewById(rootView, id);
      if (textViewPauseL == null) {
        break missingId;
      }

      id = R.id.textViewPauseR;
      TextView textViewPauseR = ViewBindings.findChildViewById(rootView, id);
      if (textViewPauseR == null) {
        break missingId;
      }

      id = R.id.textViewRound;
      TextView textViewRound = ViewBindings.findChildViewById(rootView, id);
      if (textViewRound == null) {
        break missingId;
      }

      id = R.id.textViewScoreL;
      TextView textViewScoreL = ViewBindings.findChildViewById(rootView, id);
      if (textViewScoreL == null) {
        break missingId;
      }

      id = R.id.textViewScoreR;
      TextView textViewScoreR = ViewBindings.findChildViewById(rootView, id);
      if (textViewScoreR == null) {
        break missingId;
      }

      id = R.id.textViewWinL;
      TextView textViewWinL = ViewBindings.findChildViewById(rootView, id);
      if (textViewWinL == null) {
        break missingId;
      }

      id = R.id.textViewWinR;
      TextView textViewWinR = ViewBindings.findChildViewById(rootView, id);
      if (textViewWinR == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null, so the constructor never receives a null
      // view; the ConstraintLayout cast applies to rootView itself, which no lookup checked.
      return new GameMainBinding((ConstraintLayout) rootView, editTextFoulL, editTextFoulR,
          editTextNameL, editTextNameR, editTextPauseL, editTextPauseR, editTextRound,
          editTextWinNumL, editTextWinNumR, imageButtonAddL, imageButtonAddR, imageButtonArrawL,
          imageButtonArrawR, imageButtonGameMainReset, imageButtonGameMainSet, imageButtonLeft3,
          imageButtonPlay3, imageButtonPower3, imageButtonRight3, imageButtonSubL, imageButtonSubR,
          imageView, linearLayoutTc, tableRowLeft, tableRowRight, tableRowTitle3, textViewFoulL,
          textViewFoulR, textViewGameTime, textViewPauseL, textViewPauseR, textViewRound,
          textViewScoreL, textViewScoreR, textViewWinL, textViewWinR);
    }
    // Runs only after a break; getResourceName turns the int id back into its full
    // package:id/entry name, so the message identifies the view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here means no binding ever exists with a null field; callers get the exception at
    // bind time instead of a null dereference later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
