/*
 * Restart lambda for a composable. It captures an icon painter, a callback, a modifier, an enabled
 * flag, a title, three colours, a shape, a border colour and two change masks. When invoked with a
 * composer, it reruns player.wrapper.R7N8DF4OVS.eyd3OXAZgV with them in the same order.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui;

import androidx.compose.ui.graphics.Shape;
import kotlin.Unit;

public final class TextRenderLambda extends kotlin.jvm.internal.Lambda
        implements kotlin.jvm.functions.Function2 {
    /**
     * First change mask; bit 0 is set on each rerun.
     */
    public final int $changed;
    /**
     * Second change mask, passed on as captured.
     */
    public final int $changed1;
    public final long $borderColor;
    public final kotlin.jvm.functions.Function0 $colors;
    public final boolean $enabled;
    public final long $iconColor;

    public final androidx.compose.ui.graphics.painter.Painter $icon;
    public final long $subtitleColor;
    public final String $title;
    public final long $titleColor;

    public final Shape $shape;

    /**
     * Despite its name, this holds a Modifier and is passed as the third argument.
     */
    public final androidx.compose.ui.Modifier $textStyle;

    public TextRenderLambda(final androidx.compose.ui.graphics.painter.Painter icon, final kotlin.jvm.functions.Function0 colors, final androidx.compose.ui.Modifier textStyle, final boolean enabled, final String title, final long titleColor, final long subtitleColor, final long iconColor, final Shape shape, final long borderColor, final int changed, final int changed1) {
        super(2);
        this.$icon = icon;
        this.$colors = colors;
        this.$textStyle = textStyle;
        this.$enabled = enabled;
        this.$title = title;
        this.$titleColor = titleColor;
        this.$subtitleColor = subtitleColor;
        this.$iconColor = iconColor;
        this.$shape = shape;
        this.$borderColor = borderColor;
        this.$changed = changed;
        this.$changed1 = changed1;
    }

    @Override
    public final Object invoke(final Object p0, final Object p1) {
        final androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p0;
        ((Number) p1).intValue();
        // The fields are copied to locals only to feed the call below; nothing is changed.
        final androidx.compose.ui.graphics.painter.Painter $icon = this.$icon;
        final kotlin.jvm.functions.Function0 $colors = this.$colors;
        final androidx.compose.ui.Modifier $textStyle = this.$textStyle;
        final boolean $enabled = this.$enabled;
        final String $title = this.$title;
        final long $titleColor = this.$titleColor;
        final long $subtitleColor = this.$subtitleColor;
        final long $iconColor = this.$iconColor;
        final Shape $shape = this.$shape;
        final long $borderColor = this.$borderColor;
        // Re-run the composable with the captured arguments, forcing the "changed" bit.
        com.selrabex.fotoaikeyboard.player.wrapper.R7N8DF4OVS.eyd3OXAZgV($icon, $colors, $textStyle, $enabled, $title, $titleColor, $subtitleColor, $iconColor, $shape, $borderColor, composer, this.$changed | 1, this.$changed1);
        return Unit.INSTANCE;
    }
}
