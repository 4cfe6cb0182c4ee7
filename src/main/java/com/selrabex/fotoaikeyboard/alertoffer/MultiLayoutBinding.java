/*
 * Holds a root view and one secondary view for several small layouts, with variant saying which
 * layout the root comes from; image is a second name for secondaryView.
 */
package com.selrabex.fotoaikeyboard.alertoffer;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class MultiLayoutBinding implements ViewBinding {
    // Selects which inflated layout this binding wraps
    public final int variant;
    public final View rootView;
    public final View secondaryView;
    /** The sticker grid item's image (secondaryView), as the preview popup reads it. */
    public final View image;

    public MultiLayoutBinding(View rootView, View secondaryView, int variant) {
        this.variant = variant;
        this.rootView = rootView;
        this.secondaryView = secondaryView;
        this.image = secondaryView;
    }

    @Override
    public final View getRoot() {
        // Each case casts rootView to its variant's expected root type, so a mismatch throws
        // ClassCastException; for example, variant 4 needs an AppCompatImageView and variant 0 a
        // LinearLayout, while values 5 and above expect a ConstraintLayout.
        switch (this.variant) {
            case 0:
                return (LinearLayout) this.rootView;
            case 1:
                return (ConstraintLayout) this.rootView;
            case 2:
                return (ConstraintLayout) this.rootView;
            case 3:
                return (ConstraintLayout) this.rootView;
            case 4:
                return (AppCompatImageView) this.rootView;
            case 5:
                return (ConstraintLayout) this.rootView;
            default:
                return (ConstraintLayout) this.rootView;
        }
    }
}
