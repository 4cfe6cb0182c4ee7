package com.selrabex.fotoaikeyboard.keyboardpanel;

/**
 * The listener the key trackers hand key input to; sharedPool ignores it, until the input method
 * sets itself.
 */
public interface KeyboardActionListener extends KeyActionListener {
    KeyboardActionListener sharedPool = new KeyboardActionListener() {
        @Override
        public void setLabel(String text) {
        }

        @Override
        public void setItemEnabled(int code, boolean isRepeat) {
        }
    };
}
