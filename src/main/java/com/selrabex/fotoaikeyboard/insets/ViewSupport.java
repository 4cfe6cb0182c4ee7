/*
 * Keeps one static map with weak keys, whose entries go once their key is no longer held
 * elsewhere, and passes insets to a view's own handling through ViewCompat.
 */
package com.selrabex.fotoaikeyboard.insets;

import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import java.util.WeakHashMap;

public final class ViewSupport {
    public static final WeakHashMap viewStates = new WeakHashMap();

    public static WindowInsetsCompat dispatchInsets(View view, WindowInsetsCompat insets) {
        return ViewCompat.onApplyWindowInsets(view, insets);
    }
}
