package com.selrabex.fotoaikeyboard.outline;

import android.graphics.Outline;
import android.graphics.Path;

/** Before API 30 an outline takes a convex path only; API 29 throws IllegalArgumentException for another. */
public final class OutlineLegacyImpl {

    @SuppressWarnings("deprecation")
    public static void setConvexPath(Outline outline, Path path) {
        outline.setConvexPath(path);
    }
}
