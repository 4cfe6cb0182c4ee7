package com.moloco.sdk.internal.publisher.nativead.ui;

import com.selrabex.fotoaikeyboard.Painters;
import com.selrabex.fotoaikeyboard.buttons.ButtonSupport;
import androidx.compose.material.ButtonKt;
import androidx.compose.runtime.Composer;
import com.selrabex.fotoaikeyboard.callbacks.ComposerConstants;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.graphics.ColorValues;
import com.selrabex.fotoaikeyboard.interaction.InteractionState;
import androidx.compose.runtime.internal.ComposableLambda;
import com.selrabex.fotoaikeyboard.lambdas.ComposableLambdas;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material.ButtonColors;
import com.selrabex.fotoaikeyboard.material.ButtonStyles;
import com.selrabex.fotoaikeyboard.material.ColorsLocal;
import androidx.compose.material.Shapes;
import com.selrabex.fotoaikeyboard.material.ShapesLocal;
import androidx.compose.material.Colors;
import com.selrabex.fotoaikeyboard.painter.Painter;
import androidx.compose.foundation.shape.CornerBasedShape;
import com.selrabex.fotoaikeyboard.toggle.ToggleContent;
import androidx.compose.ui.Modifier;
import com.selrabex.fotoaikeyboard.player.wrapper.MiscUtils;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

/**
 * Variant 0 draws a clickable play/pause image. Any other variant draws a transparent Button
 * around a ToggleContent.
 */
public final class PlaybackControlIconButton extends Lambda implements Function3 {

    public final int variant;
    public final Function0 onClick;
    public final int flags;

    public PlaybackControlIconButton(Function0 onClick, int flags, int variant) {
        super(3);
        this.variant = variant;
        this.onClick = onClick;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object pprevious, Object transitionSpec, Object mutableStateOf) {
        Unit unit = Unit.INSTANCE;
        int i2 = this.flags;
        int i = 2;
        switch (this.variant) {
            case 0: {
                boolean zBooleanValue = (Boolean) pprevious;
                Composer composer = (Composer) transitionSpec;
                int iIntValue = ((Number) mutableStateOf).intValue();
                // Slot 0 gets 4 when the Boolean changed and 2 otherwise, unless the caller
                // already set it.
                int i3 = (iIntValue & 14) == 0 ? iIntValue | (composer.changed(zBooleanValue) ? 4 : i) : iIntValue;
                if ((i3 & 91) == 18 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // When playing, the pause icon shows; otherwise the play arrow shows.
                    int i4 = zBooleanValue ? R.drawable.moloco_twotone_pause_24 : R.drawable.moloco_twotone_play_arrow_24;
                    Painter painterResource = Painters.INSTANCE.painterResource(i4, composer);
                    long tint = ColorValues.WHITE;
                    // (flags >> 3) & 112 moves the caller's onClick slot (bits 7-9) into slot 1,
                    // for example 256 to 32. This matches onClick as ClickableImage's second
                    // argument.
                    MiscUtils.ClickableImage(painterResource, this.onClick, null, false, "play/pause", tint, 0L, 0L, null, 0L, composer, (i2 >> 3) & 112 | 0x36008, 972);
                }
                return unit;
            }
            default: {
                boolean zBooleanValue2 = (Boolean) pprevious;
                Composer composer2 = (Composer) transitionSpec;
                int iIntValue = ((Number) mutableStateOf).intValue();
                if ((iIntValue & 14) == 0) {
                    if (composer2.changed(zBooleanValue2)) {
                        i = 4;
                    }
                    iIntValue |= i;
                }
                if ((iIntValue & 91) == 18 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    // The button's content is a ToggleContent built from the same Boolean.
                    ComposableLambda content = ComposableLambdas.composableLambda(composer2, -919554769, new ToggleContent(zBooleanValue2, 1));
                    // (flags >> 6) & 14 moves the onClick slot (bits 7-9) into slot 0, for example
                    // 256 to 4. This matches onClick as the button's first argument.
                    int i5 = (i2 >> 6) & 14 | 0x30000000;
                    Function0 onClick2 = this.onClick;
                    // Throws if onClick is null.
                    Intrinsics.checkNotNullParameter(onClick2, "onClick");
                    // Three replaceable groups open here. Each start must be closed by one
                    // end(false), in reverse order.
                    composer2.startReplaceableGroup(288797557);
                    Modifier modifier = Modifier.Companion;
                    composer2.startReplaceableGroup(-492369756);
                    // Reuse the remembered interaction source, creating it on first composition
                    Object value = composer2.rememberedValue();
                    if (value == ComposerConstants.EMPTY) {
                        value = new InteractionState();
                        composer2.updateRememberedValue(value);
                    }
                    composer2.endReplaceableGroup();
                    InteractionState interactionSource = (InteractionState) value;
                    // The shape comes from the current small shape in ShapesLocal.
                    CornerBasedShape shape = ((Shapes) composer2.consume(ShapesLocal.local)).getSmall();
                    PaddingValues defaultPadding = ButtonStyles.padding;
                    composer2.startReplaceableGroup(182742216);
                    long transparent = ColorValues.TRANSPARENT;
                    androidx.compose.runtime.CompositionLocal colorsLocal = ColorsLocal.local;
                    long contentColor = ((Colors) composer2.consume(colorsLocal)).primary();
                    long onSurface = ((Colors) composer2.consume(colorsLocal)).onSurface();
                    ButtonSupport.prepare(composer2);
                    // The disabled content color is onSurface at 38% alpha.
                    long disabledContentColor = ColorValues.withAlpha(onSurface, 0.38F);
                    // The background is transparent whether the button is enabled or disabled.
                    // Only the content color changes.
                    ButtonColors colors = new ButtonColors(transparent, contentColor, transparent, disabledContentColor);
                    composer2.endReplaceableGroup();
                    // The mask 0x7ffffffe clears bit 0 of the passed flags.
                    ButtonKt.Button(onClick2, modifier, true, interactionSource, null, shape, null, colors, ButtonStyles.contentPadding, content, composer2, i5 & 0x7ffffffe, 0);
                    composer2.endReplaceableGroup();
                }
                return unit;
            }
        }
    }
}
