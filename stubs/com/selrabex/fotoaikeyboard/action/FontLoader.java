package com.selrabex.fotoaikeyboard.action;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;

import androidx.core.content.res.ResourcesCompat;

import com.selrabex.fotoaikeyboard.widget.FontReadyCallback;

/** Stand-in for ResourcesCompat's non-public font loading, on its public getFont. */
public final class FontLoader {
    public static final ThreadLocal typedValueCache = new ThreadLocal();

    private FontLoader() {
    }

    public static Typeface loadFont(Context context, int resId, TypedValue value, int style,
                                    FontReadyCallback callback, boolean fromLayoutInflater, boolean cachedOnly) {
        // The fromLayoutInflater and cachedOnly arguments are ignored here; the public getFont
        // settles both itself.
        return ResourcesCompat.getFont(context, resId, value, style, callback);
    }
}
