package com.selrabex.fotoaikeyboard.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * The views of dialog_switch_keyboard that the feature dialog reads: the card and the close icon. The two
 * feature dots are looked up but not kept.
 */
public final class DialogSwitchKeyboardBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ConstraintLayout clEnableKeyboard;
    public final AppCompatImageView ivClose;

    public DialogSwitchKeyboardBinding(ConstraintLayout root, ConstraintLayout clEnableKeyboard, View dotFeatureOne,
            View dotFeatureTwo, AppCompatImageView ivClose) {
        this.root = root;
        this.clEnableKeyboard = clEnableKeyboard;
        this.ivClose = ivClose;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
