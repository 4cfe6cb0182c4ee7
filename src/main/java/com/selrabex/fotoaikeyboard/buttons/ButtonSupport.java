package com.selrabex.fotoaikeyboard.buttons;

import androidx.compose.material.ContentAlpha;
import androidx.compose.runtime.Composer;

public final class ButtonSupport {
    public static float prepare(Composer composer) {
        return ContentAlpha.INSTANCE.getDisabled(composer, 6);
    }
}
