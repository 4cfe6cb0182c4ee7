/*
 * Holds a ConstraintLayout root and a FrameLayout for layouts that need only those two views;
 * variant records which constructor or caller built it, and getRoot returns rootView in every
 * case.
 */
package com.selrabex.fotoaikeyboard.alertoffer;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;
import androidx.viewbinding.ViewBinding;

public final class FrameBinding implements ViewBinding {
    // Selects which inflated layout this binding wraps
    public final int variant;
    public final ConstraintLayout rootView;
    public final FrameLayout frameView;

    public FrameBinding(ConstraintLayout rootView, FrameLayout frameLayout, int variant) {
        this.variant = variant;
        this.rootView = rootView;
        this.frameView = frameLayout;
    }

    /**
     * Variant 1: the three text views are accepted but not stored, so only the root and the frame
     * are reachable through this binding.
     */
    public FrameBinding(ConstraintLayout rootView, MaterialTextView titleText, FrameLayout frameLayout,
            MaterialTextView subtitleText, MaterialTextView footerText) {
        this.variant = 1;
        this.rootView = rootView;
        this.frameView = frameLayout;
    }

    @Override
    public final View getRoot() {
        switch (this.variant) {
            case 0:
                return this.rootView;
            case 1:
                return this.rootView;
            case 2:
                return this.rootView;
            default:
                return this.rootView;
        }
    }
}
