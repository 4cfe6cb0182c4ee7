package com.selrabex.fotoaikeyboard.keyboardpanel;

/**
 * Receives what a key enters: a whole text (keys with code -4) or one key code.
 */
public interface KeyActionListener {
    void setLabel(String text);

    void setItemEnabled(int code, boolean isRepeat);
}
