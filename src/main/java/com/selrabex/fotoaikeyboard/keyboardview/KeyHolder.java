package com.selrabex.fotoaikeyboard.keyboardview;

import com.selrabex.fotoaikeyboard.keyboardpanel.Key;

/**
 * The keyboard view as the key trackers see it.
 */
public interface KeyHolder {
    void dismissMoreKeys();

    void releaseListeners();

    void showPreview(Key key, boolean withPreview);

    void hidePreview(Key key);
}
