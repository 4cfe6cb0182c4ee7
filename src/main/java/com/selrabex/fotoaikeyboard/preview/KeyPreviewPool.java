package com.selrabex.fotoaikeyboard.preview;

import java.util.ArrayDeque;
import java.util.HashMap;

/**
 * The key preview views of one keyboard view: those showing, by key, and the hidden ones kept for
 * reuse, all drawn in the given preview style.
 */
public final class KeyPreviewPool {
    public final Object style;
    public final Object showingViews = new HashMap();
    public final Object freeViews = new ArrayDeque();

    public KeyPreviewPool(Object style) {
        this.style = style;
    }
}
