package com.selrabex.fotoaikeyboard.buttons;

import androidx.compose.material.ContentAlpha;
import androidx.compose.runtime.Composer;

public final class Alphas {
    public static float disabled(Composer composer) {
        return ContentAlpha.INSTANCE.getDisabled(composer, 6);
    }
}
