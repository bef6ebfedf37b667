package com.draveria.stopwatch3in1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draveria.stopwatch3in1.R;

/**
 * Binding class for the `cal_set.xml` layout file, giving direct access to
 * the views declared in it.
 */
public final class CalSetBinding implements ViewBinding {
    /** The root view of the cal_set. */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Like the other public fields, this is final and non-null once bind returns, so callers can
     * rely on it without a null check.
     */
    @NonNull
    public final ConstraintLayout constraintLayoutCalSet;

    @NonNull
    public final EditText editTextAge;

    @NonNull
    public final EditText editTextHeight;

    @NonNull
    public final EditText editTextWeight;

    @NonNull
    public final ImageButton imageButtonExitCalset;

    @NonNull
    public final ImageButton imageButtonSaveCalset;

    @NonNull
    public final ImageView imageViewCalSet;

    @NonNull
    public final RadioButton radioButtonFemale;

    @NonNull
    public final RadioButton radioButtonMale;

    @NonNull
    public final RadioGroup radioGroupSex;

    @NonNull
    public final TextView textViewAge;

    @NonNull
    public final TextView textViewBMI;

    @NonNull
    public final TextView textViewBase;

    @NonNull
    public final TextView textViewBaseVal;

    @NonNull
    public final TextView textViewBmiVal;

    @NonNull
    public final TextView textViewCm;

    @NonNull
    public final TextView textViewGood;

    @NonNull
    public final TextView textViewHeight;

    @NonNull
    public final TextView textViewKG;

    @NonNull
    public final TextView textViewSex;

    @NonNull
    public final TextView textViewWeight;

    @NonNull
    public final TextView textViewYear;

    /**
     * Creates the binding from the root view and its required child views.
     */
    private CalSetBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout constraintLayoutCalSet, @NonNull EditText editTextAge,
            @NonNull EditText editTextHeight, @NonNull EditText editTextWeight,
            @NonNull ImageButton imageButtonExitCalset,
            @NonNull ImageButton imageButtonSaveCalset, @NonNull ImageView imageViewCalSet,
            @NonNull RadioButton radioButtonFemale, @NonNull RadioButton radioButtonMale,
            @NonNull RadioGroup radioGroupSex, @NonNull TextView textViewAge,
            @NonNull TextView textViewBMI, @NonNull TextView textViewBase,
            @NonNull TextView textViewBaseVal, @NonNull TextView textViewBmiVal,
            @NonNull TextView textViewCm, @NonNull TextView textViewGood,
            @NonNull TextView textViewHeight, @NonNull TextView textViewKG,
            @NonNull TextView textViewSex, @NonNull TextView textViewWeight,
            @NonNull TextView textViewYear) {
        // The constructor is private, so every instance comes from bind, which has already
        // confirmed that each argument is non-null.
        this.rootView = rootView;
        this.constraintLayoutCalSet = constraintLayoutCalSet;
        this.editTextAge = editTextAge;
        this.editTextHeight = editTextHeight;
        this.editTextWeight = editTextWeight;
        this.imageButtonExitCalset = imageButtonExitCalset;
        this.imageButtonSaveCalset = imageButtonSaveCalset;
        this.imageViewCalSet = imageViewCalSet;
        this.radioButtonFemale = radioButtonFemale;
        this.radioButtonMale = radioButtonMale;
        this.radioGroupSex = radioGroupSex;
        this.textViewAge = textViewAge;
        this.textViewBMI = textViewBMI;
        this.textViewBase = textViewBase;
        this.textViewBaseVal = textViewBaseVal;
        this.textViewBmiVal = textViewBmiVal;
        this.textViewCm = textViewCm;
        this.textViewGood = textViewGood;
        this.textViewHeight = textViewHeight;
        this.textViewKG = textViewKG;
        this.textViewSex = textViewSex;
        this.textViewWeight = textViewWeight;
        this.textViewYear = textViewYear;
    }

    /**
     * Returns the root view of the layout.
     *
     * @return The root view of the CalSetBinding object.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // The same view that was given to bind is returned. This class never attaches it or
        // detaches it.
        return rootView;
    }

    /**
     * Inflates a new instance of CalSetBinding.
     * This method creates a new CalSetBinding instance by inflating the cal_set layout
     * using the specified LayoutInflater.
     *
     * @param inflater The LayoutInflater to use for inflating the layout.
     * @return A new instance of CalSetBinding.
     */
    @NonNull
    public static CalSetBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent given, the root view gets no parent layout params. The caller is
        // responsible for adding it to a container.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates a new instance of CalSetBinding, optionally attaching it to a root 
     * view group.
     *
     * @param inflater The LayoutInflater to use for inflating the layout.
     * @param root The root view group that the layout should be attached to (can be null).
     * @param attachToRoot Indicates whether the inflated 
     * layout should be attached to the root view group.
     * @return A new instance of CalSetBinding.
     */
    @NonNull
    public static CalSetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Inflating with attachToRoot false still uses root to build layout params from the XML.
        // Attaching is then done by hand below, so the returned view is always the layout's own
        // top element and never root itself.
        android.view.View view = inflater.inflate(R.layout.cal_set, root, false);
        if (attachToRoot) {
            // Only runs when attachToRoot is true, and root is dereferenced here. Passing true
            // together with a null root throws NullPointerException.
            root.addView(view);
        }
        return bind(view);
    }

    /**
     * Binds a provided view to a new instance of CalSetBinding.
     * This method retrieves the necessary child views from the provided view and 
     * assigns them to corresponding fields in the CalSetBinding instance.
     *
     * @param view The view to bind to the CalSetBinding instance.
     * @return A new instance of CalSetBinding that is bound to the provided view.
     * @throws NullPointerException if any required views are missing.
     */
    @NonNull
    public static CalSetBinding bind(@NonNull View view) {
        int id;
        // A labeled block is used as a single exit for failure. Each lookup assigns id before it
        // searches, so the one message below can name whichever view was null, without a separate
        // check for each view.
        missingId: {
            id = R.id.constraintLayoutCalSet;
            // Only the descendants of the view passed in are searched. A view that lives elsewhere
            // in the window is not found and causes the failure path.
            ConstraintLayout constraintLayoutCalSet = ViewBindings.findChildViewById(view, id);
            if (constraintLayoutCalSet == null) {
                break missingId;
            }

            id = R.id.editTextAge;
            EditText editTextAge = ViewBindings.findChildViewById(view, id);
            if (editTextAge == null) {
                break missingId;
            }

            id = R.id.editTextHeight;
            EditText editTextHeight = ViewBindings.findChildViewById(view, id);
            if (editTextHeight == null) {
                break missingId;
            }

            id = R.id.editTextWeight;
            EditText editTextWeight = ViewBindings.findChildViewById(view, id);
            if (editTextWeight == null) {
                break missingId;
            }

            id = R.id.imageButton_exit_calset;
            ImageButton imageButtonExitCalset = ViewBindings.findChildViewById(view, id);
            if (imageButtonExitCalset == null) {
                break missingId;
            }

            id = R.id.imageButton_save_calset;
            ImageButton imageButtonSaveCalset = ViewBindings.findChildViewById(view, id);
            if (imageButtonSaveCalset == null) {
                break missingId;
            }

            id = R.id.imageViewCalSet;
            ImageView imageViewCalSet = ViewBindings.findChildViewById(view, id);
            if (imageViewCalSet == null) {
                break missingId;
            }

            id = R.id.radioButtonFemale;
            RadioButton radioButtonFemale = ViewBindings.findChildViewById(view, id);
            if (radioButtonFemale == null) {
                break missingId;
            }

            id = R.id.radioButtonMale;
            RadioButton radioButtonMale = ViewBindings.findChildViewById(view, id);
            if (radioButtonMale == null) {
                break missingId;
            }

            id = R.id.radioGroupSex;
            // The group and both of its buttons are each looked up by id from the same tree. A
            // layout that drops either button fails here, even if the group itself is still
            // present.
            RadioGroup radioGroupSex = ViewBindings.findChildViewById(view, id);
            if (radioGroupSex == null) {
                break missingId;
            }

            id = R.id.textViewAge;
            TextView textViewAge = ViewBindings.findChildViewById(view, id);
            if (textViewAge == null) {
                break missingId;
            }

            id = R.id.textViewBMI;
            TextView textViewBMI = ViewBindings.findChildViewById(view, id);
            if (textViewBMI == null) {
                break missingId;
            }

            id = R.id.textViewBase;
            TextView textViewBase = ViewBindings.findChildViewById(view, id);
            if (textViewBase == null) {
                break missingId;
            }

            id = R.id.textViewBaseVal;
            TextView textViewBaseVal = ViewBindings.findChildViewById(view, id);
            if (textViewBaseVal == null) {
                break missingId;
            }

            id = R.id.textViewBmiVal;
            TextView textViewBmiVal = ViewBindings.findChildViewById(view, id);
            if (textViewBmiVal == null) {
                break missingId;
            }

            id = R.id.textViewCm;
            TextView textViewCm = ViewBindings.findChildViewById(view, id);
            if (textViewCm == null) {
                break missingId;
            }

            id = R.id.textViewGood;
            TextView textViewGood = ViewBindings.findChildViewById(view, id);
            if (textViewGood == null) {
                break missingId;
            }

            id = R.id.textViewHeight;
            TextView textViewHeight = ViewBindings.findChildViewById(view, id);
            if (textViewHeight == null) {
                break missingId;
            }

            id = R.id.textViewKG;
            TextView textViewKG = ViewBindings.findChildViewById(view, id);
            if (textViewKG == null) {
                break missingId;
            }

            id = R.id.textViewSex;
            TextView textViewSex = ViewBindings.findChildViewById(view, id);
            if (textViewSex == null) {
                break missingId;
            }

            id = R.id.textViewWeight;
            TextView textViewWeight = ViewBindings.findChildViewById(view, id);
            if (textViewWeight == null) {
                break missingId;
            }

            id = R.id.textViewYear;
            TextView textViewYear = ViewBindings.findChildViewById(view, id);
            if (textViewYear == null) {
                break missingId;
            }

            // The cast requires that cal_set's top element be a ConstraintLayout. Another root
            // type throws ClassCastException here, and it does so only after every child lookup
            // has already succeeded.
            return new CalSetBinding((ConstraintLayout) view, constraintLayoutCalSet, editTextAge,
                    editTextHeight, editTextWeight, imageButtonExitCalset, imageButtonSaveCalset,
                    imageViewCalSet, radioButtonFemale, radioButtonMale, radioGroupSex, textViewAge,
                    textViewBMI, textViewBase, textViewBaseVal, textViewBmiVal, textViewCm,
                    textViewGood, textViewHeight, textViewKG, textViewSex, textViewWeight,
                    textViewYear);
        }
        // Only reached through a break, so id is the first required view not found. Because
        // lookups run in field order, an absent view that comes later in the sequence is not
        // reported until the earlier ones exist.
        String missingId = view.getResources().getResourceName(id);
        // This turns a mismatch between the layout and this class into an immediate
        // NullPointerException that carries the resource name. Without it, the error would only
        // surface at a later field access.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
