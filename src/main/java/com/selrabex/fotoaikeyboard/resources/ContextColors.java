package com.selrabex.fotoaikeyboard.resources;

import android.content.Context;

public final class ContextColors {
    public static String getString(Context context, int resId) {
        return context.getString(resId);
    }
}
