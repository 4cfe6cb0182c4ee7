package com.selrabex.fotoaikeyboard.keyboardpanel;

/**
 * Both callbacks take no arguments.
 */
public interface ActionListener {
    void onShow();

    void onHide();
}
