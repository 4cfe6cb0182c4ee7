package com.selrabex.fotoaikeyboard.ratebinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** The rate-us dialog's views that its submit reads: the rating bar and the rate button. */
public final class RateDialogBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final View ratingBar;
    public final View rateButton;

    public RateDialogBinding(ConstraintLayout rootView, View ratingBar, View rateButton) {
        this.rootView = rootView;
        this.ratingBar = ratingBar;
        this.rateButton = rateButton;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
