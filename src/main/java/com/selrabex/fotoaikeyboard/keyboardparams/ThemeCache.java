package com.selrabex.fotoaikeyboard.keyboardparams;

import java.util.HashMap;

/**
 * Keyboard themes already loaded, by key.
 */
public final class ThemeCache {
    public final HashMap entries = new HashMap();
}
