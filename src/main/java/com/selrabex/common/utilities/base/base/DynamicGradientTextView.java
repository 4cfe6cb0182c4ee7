/*
 * A text view whose glyphs are painted with a left-to-right linear gradient spanning the view
 * width, or in a plain fallback colour when the gradient is off. Colours and the on/off flag start
 * from colour resources and are then overridden by theme attributes read in the constructor. The
 * shader is rebuilt from the current width on every size change and whenever the gradient is
 * switched through applyGradientSetting.
 */
package com.selrabex.common.utilities.base.base;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import androidx.core.content.ContextCompat;
import com.selrabex.fotoaikeyboard.appinit.ThemeAttrIds;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * TextView that paints a horizontal gradient shader across the view width.
 * <p>
 * Properties 1) gradient start color, 2) gradient end color, 3) enable/disable
 * gradient. When disabled, the view shows {@code fallbackColor}.
 */
public final class DynamicGradientTextView extends AppCompatTextView {

    public int gradientStartColor;
    public int gradientEndColor;
    public int fallbackColor;
    public boolean useGradient;
    public LinearGradient gradient;

    public DynamicGradientTextView(@NotNull Context context,
                                   @Nullable AttributeSet attrs) {
        super(context, attrs, android.R.attr.textViewStyle);
        gradientStartColor = ContextCompat.getColor(context, R.color.color_gradient_start);
        gradientEndColor = ContextCompat.getColor(context, R.color.color_gradient_end);
        fallbackColor = ContextCompat.getColor(context, R.color.color_text_secondary);
        useGradient = true;

        // The indices refer to positions in ThemeAttrIds.textAttrs: 2 is the start colour, 0 the
        // end colour, 3 the flag and 1 the fallback colour. Each getter falls back to the resource
        // value read above.
        TypedArray ta = context.getTheme()
                .obtainStyledAttributes(attrs, ThemeAttrIds.textAttrs, 0, 0);
        try {
            gradientStartColor = ta.getColor(2, gradientStartColor);
            gradientEndColor = ta.getColor(0, gradientEndColor);
            useGradient = ta.getBoolean(3, true);
            fallbackColor = ta.getColor(1, fallbackColor);
        } finally {
            ta.recycle();
        }
        setWillNotDraw(false);
    }

    /**
     * Unlike setUseGradient, this re-applies the shader or the fallback colour at once, using the
     * current width.
     */
    public final void applyGradientSetting(boolean enable) {
        useGradient = enable;
        updateShader(getWidth());
    }

    // A highlighted (selected) tab label shows the gradient.
    public final void setHighlighted(boolean highlighted) {
        applyGradientSetting(highlighted);
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        updateShader(w);
    }

    public final void updateShader(int width) {
        // Turning the gradient off clears the shader so that the fallback text colour is visible
        // again.
        if (!useGradient) {
            getPaint().setShader(null);
            setTextColor(fallbackColor);
            invalidate();
            return;
        }

        // With no width yet, the method returns without a new shader; onSizeChanged builds it once
        // the view has a size.
        if (width <= 0) return;

        // For width 200, the start colour is at x=0 and the end colour at x=200. CLAMP keeps the
        // edge colours beyond those points. The shader takes over from the text colour while it is
        // set.
        gradient = new LinearGradient(
                0f, 0f, width, 0f,
                gradientStartColor, gradientEndColor,
                Shader.TileMode.CLAMP);
        getPaint().setShader(gradient);
        invalidate();
    }

    @Override
    public final void onDraw(@NotNull Canvas canvas) {
        super.onDraw(canvas);
    }

    public final boolean getUseGradient() {
        return this.useGradient;
    }

    /**
     * Only stores the flag; the paint does not change until updateShader runs.
     */
    public final void setUseGradient(boolean value) {
        this.useGradient = value;
    }

    /**
     * Applies immediately only when the gradient is off. Otherwise the colour is kept for the next
     * time the gradient is switched off.
     */
    public final void setFallbackColor(int value) {
        this.fallbackColor = value;
        if (!useGradient) setTextColor(value);
    }
}
