/*
 * Keeps references to a dialog's views exactly as the constructor receives them, with nothing
 * looked up or changed here; getRoot returns root, the outer layout.
 */
package com.selrabex.fotoaikeyboard.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * The views of dialog_enable_keyboard that the feature dialog reads: the card, the close icon and the hint text.
 */
public final class DialogEnableKeyboardBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ConstraintLayout clEnableKeyboard;
    public final AppCompatImageView ivClose;
    public final AppCompatTextView tvEnableKeyboardHint;

    /**
     * root and clEnableKeyboard are both ConstraintLayout, so swapping them in a call still
     * compiles; argument order is the only thing that keeps them apart.
     */
    public DialogEnableKeyboardBinding(ConstraintLayout root, ConstraintLayout clEnableKeyboard, AppCompatImageView ivClose,
            AppCompatTextView tvEnableKeyboardHint) {
        this.root = root;
        this.clEnableKeyboard = clEnableKeyboard;
        this.ivClose = ivClose;
        this.tvEnableKeyboardHint = tvEnableKeyboardHint;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
