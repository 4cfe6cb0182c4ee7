package com.selrabex.fotoaikeyboard.outline;

import android.graphics.Outline;
import android.graphics.Path;

/** From API 30 an outline takes any path. */
public final class OutlineApi30Impl {

    public static void setPath(Outline outline, Path path) {
        outline.setPath(path);
    }
}
