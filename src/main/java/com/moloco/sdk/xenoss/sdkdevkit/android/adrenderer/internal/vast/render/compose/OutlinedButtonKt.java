/*
 * Draws an outlined-style Material button: a surface-colored Button with an on-surface outline at
 * 12% alpha, primary-colored content and a minimum size, whose content is OutlinedButtonContent.
 * OutlinedButton builds a change mask for its five parameters and skips when all of them are
 * unchanged. Otherwise it assembles the modifier, padding, a remembered interaction source, the
 * shape, the border and the colors before calling ButtonKt.Button. At the end it registers
 * LabeledDurationContent as the restart scope, so the same arguments can be recomposed later.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose;

import com.selrabex.fotoaikeyboard.buttons.Alphas;
import androidx.compose.material.ButtonKt;
import androidx.compose.runtime.Composer;
import com.selrabex.fotoaikeyboard.callbacks.Defaults;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambda;
import com.selrabex.fotoaikeyboard.lambdas.ComposableLambdas;
import com.selrabex.fotoaikeyboard.foundation.Border;
import kotlin.jvm.functions.Function0;
import com.selrabex.fotoaikeyboard.graphics.ColorUtils;
import com.selrabex.fotoaikeyboard.graphics.SolidFill;
import com.selrabex.fotoaikeyboard.interaction.MutableInteractionSource;
import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.layout.ModifierKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material.ButtonColors;
import androidx.compose.material.ButtonDefaults;
import com.selrabex.fotoaikeyboard.material.ColorLocals;
import androidx.compose.material.Colors;
import com.selrabex.fotoaikeyboard.material.ShapeLocals;
import androidx.compose.material.Shapes;
import com.selrabex.fotoaikeyboard.modifiers.AdStateFlags;
import androidx.compose.foundation.shape.CornerBasedShape;
import androidx.compose.ui.Modifier;

public abstract class OutlinedButtonKt {
    /**
     * Reused as the image corner radius and spacer inset in OutlinedButtonContent and as the
     * button's horizontal padding here.
     */
    public static final float ContentPadding = 4;

    /**
     * str2 (the label) and function0 must be non-null; str may be null, in which case no image is
     * drawn.
     */
    public static final void OutlinedButton(Modifier fontWeight, String str, String str2, long j, Function0 function0, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(str2, "text");
        Intrinsics.checkNotNullParameter(function0, "onClick");
        composer.startRestartGroup(-1735772917);
        // Each parameter owns a bit slot (14, 112, 896, 7168, 57344); a slot left zero by the
        // caller is set to its changed value (4, 32, 256, 2048, 16384) or its unchanged value (2,
        // 16, 128, 1024, 8192).
        int i2 = (i & 14) == 0 ? (composer.changed((Object) fontWeight) ? 4 : 2) | i : i;
        if ((i & 112) == 0) {
            i2 |= composer.changed((Object) str) ? 32 : 16;
        }
        if ((i & 896) == 0) {
            i2 |= composer.changed((Object) str2) ? 256 : 128;
        }
        if ((i & 7168) == 0) {
            i2 |= composer.changed(j) ? 2048 : 1024;
        }
        if ((i & 57344) == 0) {
            i2 |= composer.changed((Object) function0) ? 16384 : 8192;
        }
        int i3 = i2;
        // 9362 is the sum of the five unchanged values, so the body is skipped only when every
        // parameter compared equal and the composer allows skipping.
        if (!((46811 & i3) == 9362 && composer.getSkipping())) {
            composer.startDefaults();
            // When the caller set bit 0 and defaults are still valid, the defaults group is
            // skipped.
            if ((i & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            }
            composer.endDefaults();
            // The modifier gets a default minimum size of 48 and a width bound of 156 before
            // AdStateFlags.applyBorder is applied.
            Modifier buttonModifier = AdStateFlags.applyBorder(ModifierKt.widthIn(ModifierKt.defaultMinSize(fontWeight, 48), 156));
            float vertical = 0;
            float horizontal = ContentPadding;
            PaddingValues paddingValues = com.moloco.sdk.internal.ComposeForms.paddingValues(horizontal, vertical, horizontal, vertical);
            // The content receives the full mask i3 so that it can forward per-parameter change
            // bits.
            ComposableLambda content = ComposableLambdas.composableLambda(composer, 1553541117, new OutlinedButtonContent(i3, str, str2, j));
            // (i3 >> 12 & 14) moves the onClick bits from the 57344 slot into Button's
            // first-parameter slot, because onClick is Button's first argument.
            int flags = (i3 >> 12 & 14) | 0x36000000;
            composer.startReplaceableGroup(-1776134358);
            composer.startReplaceableGroup(-492369756);
            Object rememberedValue = composer.rememberedValue();
            // The interaction source is created once and kept with no keys, so its state persists
            // across recompositions.
            if (rememberedValue == Defaults.SHARED_CONFIG) {
                rememberedValue = new MutableInteractionSource();
                composer.updateRememberedValue(rememberedValue);
            }
            composer.endReplaceableGroup();
            MutableInteractionSource interactionSource = (MutableInteractionSource) rememberedValue;
            CornerBasedShape shape = ((Shapes) composer.consume(ShapeLocals.LocalShapes)).getSmall();
            PaddingValues defaultPadding = ButtonDefaults.INSTANCE.getContentPadding();
            // Outline drawn in the on-surface color at 12% alpha
            composer.startReplaceableGroup(-2091313033);
            CompositionLocal localColors = ColorLocals.LocalColors;
            // The outline color is the theme's onSurface at 0.12 alpha, drawn with the width
            // returned by outlinedBorderSize.
            long borderColor = ColorUtils.withAlpha(((Colors) composer.consume(localColors)).onSurface(), 0.12F);
            SolidFill borderFill = new SolidFill(borderColor);
            float borderWidth = com.moloco.sdk.internal.ComposeForms.outlinedBorderSize();
            Border border = new Border(borderWidth, borderFill);
            composer.endReplaceableGroup();
            // Surface background, primary content, on-surface at 38% alpha when disabled
            composer.startReplaceableGroup(-2124406093);
            long surface = ((Colors) composer.consume(localColors)).surface();
            long primary = ((Colors) composer.consume(localColors)).primary();
            long onSurface = ((Colors) composer.consume(localColors)).onSurface();
            Alphas.disabled(composer);
            long disabledContent = ColorUtils.withAlpha(onSurface, 0.38F);
            // The background is surface in both enabled and disabled states, the content is
            // primary, and the disabled content is onSurface at 0.38 alpha.
            ButtonColors buttonColors = new ButtonColors(surface, primary, surface, disabledContent);
            composer.endReplaceableGroup();
            // The button is always enabled, and the flags mask clears bit 0 before the flags are
            // passed on.
            ButtonKt.Button(function0, buttonModifier, true, interactionSource, null, shape, border, buttonColors, paddingValues, content, composer, flags & 0x7ffffffe, 0);
            composer.endReplaceableGroup();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The caller's original mask i is stored rather than i3, so a restart recomputes the
            // change bits the same way the first call did.
            endRestartGroup.updateScope(new LabeledDurationContent(fontWeight, str, str2, j, function0, i));
        }
    }
}
