package com.selrabex.fotoaikeyboard.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.appcompat.widget.AppCompatDrawableManager;

/** Stand-in for AppCompat's drawable manager and its non-public resource manager, on the public manager. */
public final class DrawableManager {
    private static DrawableManager instance;
    public final ResourceLookup resourceManager = new ResourceLookup();

    public static synchronized DrawableManager get() {
        if (instance == null) {
            instance = new DrawableManager();
        }
        return instance;
    }

    public static final class ResourceLookup {
        public Drawable getDrawable(Context context, int resId, boolean failIfNotKnown) {
            return AppCompatDrawableManager.get().getDrawable(context, resId);
        }
    }
}
