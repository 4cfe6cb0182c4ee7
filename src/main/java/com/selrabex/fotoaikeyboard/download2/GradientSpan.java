/*
 * Character span that paints text with a two-colour linear gradient, recomputed each time the
 * text's draw state updates. The gradient runs from the glyph origin along angle, over the
 * hypotenuse of width and 1.2 times the text size. A width of zero or less removes the shader
 * instead.
 */
package com.selrabex.fotoaikeyboard.download2;

import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.UpdateAppearance;

import kotlin.jvm.internal.Intrinsics;

public final class GradientSpan extends CharacterStyle implements UpdateAppearance {

    public final int startColor;

    public final int endColor;

    public final float width;

    public final float angle;

    public GradientSpan(int i, int i2, float f) {
        this.startColor = i;
        this.endColor = i2;
        this.width = f;
        this.angle = 315.0f;
    }

    @Override // android.text.style.CharacterStyle
    public final void updateDrawState(TextPaint tp) {
        Intrinsics.checkNotNullParameter(tp, "tp");
        float f = this.width;
        if (f > 0.0f) {
            float textSize = tp.getTextSize() * 1.2f;
            float f2 = this.angle;
            if (f2 == 0.0f) {
                tp.setShader(new LinearGradient(0.0f, 0.0f, this.width, 0.0f, this.startColor, this.endColor, Shader.TileMode.CLAMP));
                return;
            }
            double radians = Math.toRadians(f2);
            // With textSize 40 (48 after scaling) and width 100, the length is sqrt(48²+100²) ≈
            // 110.9. At 315° the end point is about (78.4, −78.4), so the colour runs up and to
            // the right.
            float sqrt = (float) Math.sqrt((textSize * textSize) + (f * f));
            // CLAMP repeats the end colours beyond the gradient vector instead of tiling it.
            tp.setShader(new LinearGradient(0.0f, 0.0f, (float) (Math.cos(radians) * sqrt), (float) (Math.sin(radians) * sqrt), this.startColor, this.endColor, Shader.TileMode.CLAMP));
            return;
        }
        tp.setShader(null);
    }
}
