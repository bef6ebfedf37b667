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

/**
 * Binding class for the cal_manage layout.
 */
public final class CalManageBinding implements ViewBinding {
    /** The root view of the layout. */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Like every public field here, this is final and never null once bind returns, so callers can
     * use it directly without a null check.
     */
    @NonNull
    public final ConstraintLayout constraintLayoutCalManage;

    @NonNull
    public final EditText editTextTimeCalH;

    @NonNull
    public final EditText editTextTimeCalM;

    @NonNull
    public final EditText editTextTimeCalS;

    @NonNull
    public final ImageButton imageButtonExitCalManage;

    @NonNull
    public final ImageButton imageButtonResetgoal;

    @NonNull
    public final ImageButton imageButtonSaveCalManage;

    @NonNull
    public final ImageView imageViewCalManage;

    @NonNull
    public final TextView textViewCM1;

    @NonNull
    public final TextView textViewCM2;

    @NonNull
    public final TextView textViewCM3;

    @NonNull
    public final TextView textViewCalH;

    @NonNull
    public final TextView textViewCalM;

    @NonNull
    public final TextView textViewCalS;

    @NonNull
    public final TextView textViewDaCal;

    @NonNull
    public final TextView textViewKg;

    /**
     * Creates the binding from the root view and its required child views.
     */
    private CalManageBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout constraintLayoutCalManage,
            @NonNull EditText editTextTimeCalH, @NonNull EditText editTextTimeCalM,
            @NonNull EditText editTextTimeCalS, @NonNull ImageButton imageButtonExitCalManage,
            @NonNull ImageButton imageButtonResetgoal,
            @NonNull ImageButton imageButtonSaveCalManage, @NonNull ImageView imageViewCalManage,
            @NonNull TextView textViewCM1, @NonNull TextView textViewCM2,
            @NonNull TextView textViewCM3, @NonNull TextView textViewCalH,
            @NonNull TextView textViewCalM, @NonNull TextView textViewCalS,
            @NonNull TextView textViewDaCal, @NonNull TextView textViewKg) {
        // The constructor is private, so instances come only from bind, which has already checked
        // every argument for null.
        this.rootView = rootView;
        this.constraintLayoutCalManage = constraintLayoutCalManage;
        this.editTextTimeCalH = editTextTimeCalH;
        this.editTextTimeCalM = editTextTimeCalM;
        this.editTextTimeCalS = editTextTimeCalS;
        this.imageButtonExitCalManage = imageButtonExitCalManage;
        this.imageButtonResetgoal = imageButtonResetgoal;
        this.imageButtonSaveCalManage = imageButtonSaveCalManage;
        this.imageViewCalManage = imageViewCalManage;
        this.textViewCM1 = textViewCM1;
        this.textViewCM2 = textViewCM2;
        this.textViewCM3 = textViewCM3;
        this.textViewCalH = textViewCalH;
        this.textViewCalM = textViewCalM;
        this.textViewCalS = textViewCalS;
        this.textViewDaCal = textViewDaCal;
        this.textViewKg = textViewKg;
    }

    /**
     * Returns the root view of the layout.
     *
     * @return The root view of the CalManageBinding object.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // This is the same view that was passed to bind, so it is attached wherever the caller
        // attached it, and nowhere else.
        return rootView;
    }

    /**
     * Inflates the layout with default parameters and binds it to the CalManageBinding object.
     *
     * @param inflater The LayoutInflater used to inflate the layout.
     * @return A new instance of CalManageBinding bound to the inflated layout.
     */
    @NonNull
    public static CalManageBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root gets no layout params from a parent, and the caller must
        // attach it to a container itself.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout with the specified parameters and binds it to the CalManageBinding object.
     *
     * @param inflater The LayoutInflater used to inflate the layout.
     * @param parent The view parent into which the layout will be added.
     * @param attachToParent Whether or not the inflated layout should be attached to its parent.
     * @return A new instance of CalManageBinding bound to the inflated layout.
     */
    @NonNull
    public static CalManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated with attachToRoot false, even when a parent is given. The parent
        // is still used to build layout params from the XML, and attaching is done below as a
        // separate step.
        View root = inflater.inflate(R.layout.cal_manage, parent, false);
        if (attachToParent) {
            // Only reached when attachToParent is true, and parent is then dereferenced without a
            // check. Passing true with a null parent throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds the view to the CalManageBinding object.
     *
     * @param rootView The root view of the inflated layout.
     * @return A new instance of CalManageBinding bound to the provided root view.
     * @throws NullPointerException if any required views are missing.
     */
    @NonNull
    public static CalManageBinding bind(@NonNull View rootView) {
        int id;
        // Every lookup breaks out of this labeled block as soon as a required view is null. Each
        // step sets id before it searches, so the code after the block knows which lookup failed
        // without keeping a separate flag.
        missingId: {
            id = R.id.constraintLayoutCalManage;
            // The search runs among the descendants of rootView, so each id must sit inside the
            // tree that was passed in.
            ConstraintLayout constraintLayoutCalManage = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayoutCalManage == null) {
                break missingId;
            }

            id = R.id.editTextTimeCalH;
            EditText editTextTimeCalH = ViewBindings.findChildViewById(rootView, id);
            if (editTextTimeCalH == null) {
                break missingId;
            }

            id = R.id.editTextTimeCalM;
            EditText editTextTimeCalM = ViewBindings.findChildViewById(rootView, id);
            if (editTextTimeCalM == null) {
                break missingId;
            }

            id = R.id.editTextTimeCalS;
            EditText editTextTimeCalS = ViewBindings.findChildViewById(rootView, id);
            if (editTextTimeCalS == null) {
                break missingId;
            }

            id = R.id.imageButton_exit_CalManage;
            ImageButton imageButtonExitCalManage = ViewBindings.findChildViewById(rootView, id);
            if (imageButtonExitCalManage == null) {
                break missingId;
            }

            id = R.id.imageButton_resetgoal;
            ImageButton imageButtonResetgoal = ViewBindings.findChildViewById(rootView, id);
            if (imageButtonResetgoal == null) {
                break missingId;
            }

            id = R.id.imageButton_save_CalManage;
            ImageButton imageButtonSaveCalManage = ViewBindings.findChildViewById(rootView, id);
            if (imageButtonSaveCalManage == null) {
                break missingId;
            }

            id = R.id.imageViewCalManage;
            ImageView imageViewCalManage = ViewBindings.findChildViewById(rootView, id);
            if (imageViewCalManage == null) {
                break missingId;
            }

            id = R.id.textViewCM1;
            TextView textViewCM1 = ViewBindings.findChildViewById(rootView, id);
            if (textViewCM1 == null) {
                break missingId;
            }

            id = R.id.textViewCM2;
            TextView textViewCM2 = ViewBindings.findChildViewById(rootView, id);
            if (textViewCM2 == null) {
                break missingId;
            }

            id = R.id.textViewCM3;
            TextView textViewCM3 = ViewBindings.findChildViewById(rootView, id);
            if (textViewCM3 == null) {
                break missingId;
            }

            id = R.id.textViewCalH;
            TextView textViewCalH = ViewBindings.findChildViewById(rootView, id);
            if (textViewCalH == null) {
                break missingId;
            }

            id = R.id.textViewCalM;
            TextView textViewCalM = ViewBindings.findChildViewById(rootView, id);
            if (textViewCalM == null) {
                break missingId;
            }

            id = R.id.textViewCalS;
            TextView textViewCalS = ViewBindings.findChildViewById(rootView, id);
            if (textViewCalS == null) {
                break missingId;
            }

            id = R.id.textViewDaCal;
            TextView textViewDaCal = ViewBindings.findChildViewById(rootView, id);
            if (textViewDaCal == null) {
                break missingId;
            }

            id = R.id.textViewKg;
            TextView textViewKg = ViewBindings.findChildViewById(rootView, id);
            if (textViewKg == null) {
                break missingId;
            }

            // The cast assumes the layout's top element is a ConstraintLayout. Binding any other
            // view here throws ClassCastException, and it does so only after every child lookup
            // has succeeded.
            return new CalManageBinding((ConstraintLayout) rootView, constraintLayoutCalManage,
                    editTextTimeCalH, editTextTimeCalM, editTextTimeCalS, imageButtonExitCalManage,
                    imageButtonResetgoal, imageButtonSaveCalManage, imageViewCalManage, textViewCM1,
                    textViewCM2, textViewCM3, textViewCalH, textViewCalM, textViewCalS,
                    textViewDaCal, textViewKg);
        }
        // Only reached through a break, so id still holds the first required view not found.
        // Lookups run in declaration order, so when several views are absent only the earliest one
        // in that order is named.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing required view shows up as NullPointerException carrying the resource name, so
        // a layout that no longer matches this class fails right here and not later at first use.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
