/*
 * Binds a layout holding two text views under a ConstraintLayout root, which getRoot returns.
 */
package com.selrabex.fotoaikeyboard.bindings;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class TextPairHolder implements ViewBinding {
    public final ConstraintLayout root;
    public final AppCompatTextView firstText;
    public final AppCompatTextView secondText;

    /**
     * Both texts are AppCompatTextView, so only argument order decides which one is firstText and
     * which is secondText.
     */
    public TextPairHolder(ConstraintLayout root, AppCompatTextView firstText, AppCompatTextView secondText) {
        this.root = root;
        this.firstText = firstText;
        this.secondText = secondText;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
