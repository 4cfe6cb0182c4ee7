package com.selrabex.fotoaikeyboard.keyboardpanel;

import java.util.ArrayList;

/**
 * A key tracker as the more-keys panel sees it: items holds every tracker, state the key it
 * holds down, and applyState releases that key.
 */
public abstract class LayoutItem {
    public static final ArrayList items = new ArrayList();
    public Key state;

    public abstract void applyState(Key key);
}
