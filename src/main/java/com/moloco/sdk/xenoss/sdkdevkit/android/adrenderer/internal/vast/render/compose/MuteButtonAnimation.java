/*
 * Composable body that places the mute/unmute button and shows or hides it with AnimatedVisibility
 * according to the visible flag. It first compares its five inputs with the composer to decide
 * whether it can skip. It then remembers one MutableState holding a ClickableButton, which starts
 * as MUTE at the origin with zero size. That state, the muted flag, both painters and the
 * callbacks go to MuteButtonContent, whose update and toggle actions write back into the same
 * state.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose;

import com.facebook.appevents.OyIbF7L6XB;
import com.selrabex.fotoaikeyboard.AppHolder;
import androidx.compose.animation.AnimatedVisibilityKt;
import com.selrabex.fotoaikeyboard.base.Slot;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import com.selrabex.fotoaikeyboard.callbacks.ComposerKt;
import com.selrabex.fotoaikeyboard.callbacks.Defaults;
import androidx.compose.runtime.MutableState;
import com.selrabex.fotoaikeyboard.functions.BooleanFunction;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.Alignment;
import com.selrabex.fotoaikeyboard.layout.AlignmentHelper;
import androidx.compose.ui.Modifier;
import com.selrabex.fotoaikeyboard.lambdas.ComposableLambdas;
import com.selrabex.fotoaikeyboard.style.FontStyle;
import com.moloco.sdk.xenoss.sdkdevkit.android.core.services.ClickableButton;
import com.moloco.sdk.xenoss.sdkdevkit.android.core.services.MuteState;
import com.moloco.sdk.xenoss.sdkdevkit.android.core.services.Point2F;
import com.moloco.sdk.xenoss.sdkdevkit.android.core.services.Size2F;

public final class MuteButtonAnimation extends Lambda
        implements BooleanFunction {
    public final Modifier modifier;
    public final Alignment alignment;
    public final Painter mutedState;
    public final Painter unmutedState;
    public final Function0 onClick;
    public final long enterDuration;
    public final long exitDuration;
    public final long fadeDuration;
    public final FontStyle shape;
    public final long contentColor;
    /**
     * Changed-bits supplied by the caller; MuteButtonContent receives them as modifierFlags and
     * shifts part of them into the flags it passes to ClickableImage.
     */
    public final int flags;

    public MuteButtonAnimation(Modifier modifier, Alignment alignment, Painter mutedState,
            Painter unmutedState, Function0 onClick, long enterDuration, long exitDuration,
            long fadeDuration, FontStyle shape, long contentColor, int flags) {
        super(7);
        this.modifier = modifier;
        this.alignment = alignment;
        this.mutedState = mutedState;
        this.unmutedState = unmutedState;
        this.onClick = onClick;
        this.enterDuration = enterDuration;
        this.exitDuration = exitDuration;
        this.fadeDuration = fadeDuration;
        this.shape = shape;
        this.contentColor = contentColor;
        this.flags = flags;
    }

    /**
     * Arguments arrive boxed and are unboxed or cast before use, so a null visible or muted value
     * throws on unboxing.
     */
    @Override
    public final Object invokeWithBoolean(Boolean visible, Object muted, Slot onButtonReplacedArg,
            Slot updateArg, Composer composer, Integer changed) {
        AlignmentHelper helper = AlignmentHelper.INSTANCE;
        boolean visibleValue = visible;
        boolean mutedValue = (Boolean) muted;
        Function2 onButtonReplaced = (Function2) onButtonReplacedArg;
        Function1 updateButtonState = (Function1) updateArg;
        int intValue = changed.intValue();
        // Fails at once if onButtonReplaced is null, before any composer group is opened.
        Intrinsics.checkNotNullParameter(onButtonReplaced, "onButtonReplaced");
        int i;
        // Each input owns a 3-bit slot of the changed flags (masks 0xe, 0x70, 0x380, 0x1c00,
        // 0xe000). If the caller left a slot at zero, the composer is asked: the slot gets the
        // larger value (4, 32, 256, 2048, 16384) when the input differs from the last composition,
        // and the smaller one (2, 16, 128, 1024, 8192) when it does not. For example, an unchanged
        // visible flag adds 16.
        if ((intValue & 0xe) == 0) {
            i = (composer.changed(helper) ? 4 : 2) | intValue;
        } else {
            i = intValue;
        }
        if ((intValue & 0x70) == 0) {
            i |= composer.changed(visibleValue) ? 32 : 16;
        }
        if ((intValue & 0x380) == 0) {
            i |= composer.changed(mutedValue) ? 256 : 128;
        }
        if ((intValue & 0x1c00) == 0) {
            i |= composer.changed(onButtonReplaced) ? 2048 : 1024;
        }
        if ((intValue & 0xe000) == 0) {
            i |= composer.changed(updateButtonState) ? 16384 : 8192;
        }
        // Skip recomposition when none of the inputs changed
        if ((0x5b6db & i) == 74898 && composer.getSkipping()) {
            // Leaves the previously emitted button in place; the remembered state and the content
            // lambda are not touched on this path.
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceableGroup(-492369756);
            Object cached = composer.rememberedValue();
            // The composer returns this shared marker when nothing has been remembered yet, so the
            // ClickableButton state is created only on the first composition and reused
            // afterwards.
            if (cached == Defaults.SHARED_CONFIG) {
                MuteState mute = MuteState.MUTE;
                Point2F point = new Point2F(0.0F, 0.0F);
                Size2F size = new Size2F(0.0F, 0.0F);
                cached = ComposerKt.createMutableValue(new ClickableButton(mute, point, size));
                composer.updateRememberedValue(cached);
            }
            composer.endReplaceableGroup();
            MutableState muteState = (MutableState) cached;
            // Runs the caller's modifier through the alignment helper and the wrapper, then
            // applies the stored alignment to get the button's placement.
            Modifier positioned = OyIbF7L6XB.Oooo00O(
                    AppHolder.INSTANCE.wrapModifier(helper.applyAlignment(Modifier.Companion,
                            this.modifier)),
                    this.alignment);
            Painter mutedIcon = mutedState;
            Painter unmutedIcon = unmutedState;
            // The flags argument moves the visible slot from bits 4-6 down to bits 1-3, the slot
            // of AnimatedVisibility's first argument: a changed visible flag, 32, becomes 32 >> 3
            // = 4.
            AnimatedVisibilityKt.AnimatedVisibility(visibleValue, positioned, null, null, null,
                    ComposableLambdas.composableLambda(composer, -844484331,
                            new MuteButtonContent(mutedValue, mutedIcon, unmutedIcon, muteState,
                                    onButtonReplaced, i, updateButtonState, this.onClick,
                                    visibleValue, enterDuration, exitDuration, fadeDuration,
                                    shape, contentColor, flags)),
                    composer, i >> 3 & 0xe | 0x30000, 28);
        }
        return Unit.INSTANCE;
    }
}
