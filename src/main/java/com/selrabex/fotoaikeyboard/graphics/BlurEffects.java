package com.selrabex.fotoaikeyboard.graphics;

import android.graphics.RenderEffect;
import android.graphics.Shader;

/**
 * Blurs of the theme reel's pictures. RenderEffect exists from API 31 on; callers check the level.
 */
public final class BlurEffects {
    private BlurEffects() {
    }

    public static RenderEffect createThemeReelBlur(Shader.TileMode mode) {
        return RenderEffect.createBlurEffect(25.0f, 25.0f, mode);
    }

    public static RenderEffect createThemeReelBlur2(Shader.TileMode mode) {
        return RenderEffect.createBlurEffect(65.0f, 65.0f, mode);
    }
}
