package com.selrabex.fotoaikeyboard.files;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;

public final class ResourceHelpers {
    private ResourceHelpers() {
    }

    /** Compose's painterResource for a drawable id, called with the caller's composer. */
    public static Painter painterResource(int id, Composer composer) {
        return PainterResources_androidKt.painterResource(id, composer, 0);
    }
}
