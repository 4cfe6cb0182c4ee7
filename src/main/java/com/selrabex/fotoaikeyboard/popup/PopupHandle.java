package com.selrabex.fotoaikeyboard.popup;

import android.view.View;
import android.widget.PopupWindow;

/** A popup shown over the keyboard that its owner keeps to dismiss it later; it takes focus and is dismissed by an outside touch. */
public class PopupHandle extends PopupWindow {
    public PopupHandle(View contentView, int width, int height) {
        super(contentView, width, height, true);
    }
}
