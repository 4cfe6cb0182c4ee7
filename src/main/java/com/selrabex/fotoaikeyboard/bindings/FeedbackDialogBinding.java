package com.selrabex.fotoaikeyboard.bindings;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** The report dialog's views that its reason choice reads: the free-text field for the last reason. */
public final class FeedbackDialogBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final View otherReasonInput;

    public FeedbackDialogBinding(ConstraintLayout rootView, View otherReasonInput) {
        this.rootView = rootView;
        this.otherReasonInput = otherReasonInput;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
