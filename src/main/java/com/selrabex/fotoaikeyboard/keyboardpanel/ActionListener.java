package com.selrabex.fotoaikeyboard.keyboardpanel;

/**
 * Both callbacks take no arguments.
 */
public interface ActionListener {
    void onShow();

    void onHide();

    /** The more-keys panel lost its pointer: the keyboard view releases its keys. */
    void releaseListeners();
}
