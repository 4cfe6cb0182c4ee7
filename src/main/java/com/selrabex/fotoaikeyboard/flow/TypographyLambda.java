/*
 * Captures every argument of one AdStateFlags.renderTypography call, together with a changed-flags
 * int, so that the same call can be made again later. When it is invoked with a Composer and a
 * boxed int, it repeats the call with the stored values and the supplied Composer. The int is
 * unboxed but not used otherwise. It then returns Unit.
 */
package com.selrabex.fotoaikeyboard.flow;

import androidx.compose.runtime.Composer;
import com.selrabex.fotoaikeyboard.callbacks.ComposerKt;
import com.selrabex.fotoaikeyboard.collect.FlowHolder;
import kotlin.Unit;
import androidx.compose.ui.text.style.TextAlign;
import com.selrabex.fotoaikeyboard.fonts.FontStyle;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import com.selrabex.fotoaikeyboard.ui.AdStateFlags;

public final class TypographyLambda extends Lambda implements Function2 {
    public final Modifier $fontWeight;
    public final Function0 $fontFamily;
    public final boolean $italic;
    public final int $$changed;
    public final FontStyle $fontStyle;
    public final long $fontSize;
    public final ComposableLambda $fontFeature;
    public final FlowHolder $fontVariation;
    public final long $letterSpacing;
    public final float $lineHeight;
    public final TextAlign $textAlign;

    /**
     * super(2) sets the lambda arity to two, matching the Function2 invoke below. The
     * constructor's parameter order differs from the field declaration order.
     */
    public TypographyLambda(Function0 fontFamily, Modifier fontWeight, boolean italic, FontStyle fontStyle, long fontSize, long letterSpacing, TextAlign textAlign, float lineHeight, FlowHolder fontVariation, ComposableLambda fontFeature, int changed) {
        super(2);
        this.$fontFamily = fontFamily;
        this.$fontWeight = fontWeight;
        this.$italic = italic;
        this.$fontStyle = fontStyle;
        this.$fontSize = fontSize;
        this.$letterSpacing = letterSpacing;
        this.$textAlign = textAlign;
        this.$lineHeight = lineHeight;
        this.$fontVariation = fontVariation;
        this.$fontFeature = fontFeature;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        Composer composer = (Composer) arg0;
        ((Number) arg1).intValue();
        // Bit 0 is forced on in the stored changed mask before it goes through
        // ComposerKt.updateChangedFlags. Every other captured value is passed unchanged.
        AdStateFlags.renderTypography(this.$fontFamily, this.$fontWeight, this.$italic, this.$fontStyle, this.$fontSize, this.$letterSpacing, this.$textAlign, this.$lineHeight, this.$fontVariation, this.$fontFeature, composer, ComposerKt.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
