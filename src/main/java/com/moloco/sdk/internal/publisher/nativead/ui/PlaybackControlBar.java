package com.moloco.sdk.internal.publisher.nativead.ui;

import com.facebook.appevents.OyIbF7L6XB;
import androidx.compose.runtime.Composer;
import com.selrabex.fotoaikeyboard.callbacks.ComposerConstants;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.lambdas.ComposableLambdas;
import androidx.compose.foundation.layout.BoxScope;
import com.selrabex.fotoaikeyboard.mediation2.MediationUtils;
import androidx.compose.ui.Modifier;
import com.selrabex.fotoaikeyboard.ui.Sizes;
import com.selrabex.fotoaikeyboard.app.util.AbstractBarcodeWriter;

/**
 * Draws the playback control inside a box, given isPlaying and onClick.
 */
public final class PlaybackControlBar extends Lambda implements Function5 {

    public static final PlaybackControlBar instance = new PlaybackControlBar(5);

    public PlaybackControlBar(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object $this$null, Object $p$dstr$isPlaying, Object onClick, Object $composer, Object $changed) {
        BoxScope boxScope = (BoxScope) $this$null;
        boolean isPlaying = ((Boolean) $p$dstr$isPlaying).booleanValue();
        Function0 onClick2 = (Function0) onClick;
        Composer composer = (Composer) $composer;
        int $changed2 = ((Number) $changed).intValue();
        Intrinsics.checkNotNullParameter(boxScope, "$this$null");
        Intrinsics.checkNotNullParameter(onClick2, "onClick");
        int i;
        // There is one 3-bit slot per argument: boxScope at 14 (4 or 2), isPlaying at 112 (32 or
        // 16), and onClick at 896 (256 or 128). A slot the caller already filled is kept.
        if (($changed2 & 14) == 0) {
            if (composer.changed(boxScope)) {
                i = 4;
            } else {
                i = 2;
            }
            $changed2 |= i;
        }
        int i2 = $changed2 & 112;
        int $changed3 = $changed2;
        if (i2 == 0) {
            $changed3 |= composer.changed(isPlaying) ? 32 : 16;
        }
        int i3 = $changed3 & 896;
        int $changed4 = $changed3;
        if (i3 == 0) {
            $changed4 |= composer.changed(onClick2) ? 256 : 128;
        }
        // 5851 reads bit 0 and four slots. 1170 is 2 + 16 + 128 + 1024, so every slot reads
        // unchanged.
        if (($changed4 & 5851) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier modifier$iv = OyIbF7L6XB.Oooo00o(boxScope.align(Modifier.Companion, Sizes.FillMax), 4);
            composer.startReplaceableGroup(1157296644);
            // The semantics object is rebuilt only when the composer reports the key changed or
            // nothing is remembered yet. Otherwise the remembered one is reused.
            boolean changed = composer.changed("playback_control_button");
            Object value9 = composer.rememberedValue();
            Object value2;
            if (!changed && value9 != ComposerConstants.EMPTY) {
                value2 = value9;
            } else {
                Object value$iv$iv = new PlaybackControlSemantics(1);
                composer.updateRememberedValue(value$iv$iv);
                value2 = value$iv$iv;
            }
            composer.endReplaceableGroup();
            // ($changed4 >> 3) & 14 moves the isPlaying slot into slot 0, for example 32 to 4.
            // This matches isPlaying as Surface's first argument. The full flags reach the icon
            // button so it can read the onClick slot.
            MediationUtils.Surface(isPlaying, AbstractBarcodeWriter.withProperties(modifier$iv, false, (Function1) value2), null, ComposableLambdas.composableLambda(composer, 1776469658, new PlaybackControlIconButton(onClick2, $changed4, 0)), composer, ($changed4 >> 3) & 14 | 0xc00, 4);
        }
        return Unit.INSTANCE;
    }
}
