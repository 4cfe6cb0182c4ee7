package com.selrabex.fotoaikeyboard.compat;

import java.util.WeakHashMap;

/**
 * View helpers; tagMap holds per-view values without keeping the views alive.
 */
public final class ViewCompat {
    public static final WeakHashMap tagMap = new WeakHashMap();

    private ViewCompat() {
    }
}
