package com.selrabex.fotoaikeyboard.keyboardview;

/**
 * The keyboard view as the key trackers see it.
 */
public interface KeyHolder {
    void dismissMoreKeys();

    void releaseListeners();
}
