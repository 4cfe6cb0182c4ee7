package com.selrabex.fotoaikeyboard.image;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ImageBitmap;

/** Stand-in for the Moloco ad renderer's internal image composable (its static resource view); draws nothing. */
public final class BaseService {
    private BaseService() {
    }

    public static void drawImage(ImageBitmap bitmap, Modifier modifier, Object contentDescription, Object alignment,
                                 Object contentScale, Object colorFilter, float alpha, Object filterQuality,
                                 int defaults, Composer composer, int changed) {
    }
}
