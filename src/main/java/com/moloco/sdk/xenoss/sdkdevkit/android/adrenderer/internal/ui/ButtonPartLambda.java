/*
 * Composable content lambda that renders one button part. For a PainterBackground it calls
 * ButtonComposables.renderButton with the part's alignment, text, color, padding and size, plus
 * the captured source, selection flag, start and end times. A FixedSize part, or any other part,
 * emits only an empty replaceable group. The Compose change bits for the part decide whether the
 * whole body may be skipped.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui;

import kotlin.Unit;
import com.selrabex.fotoaikeyboard.buttons.ButtonComposables;
import androidx.compose.runtime.Composer;
import androidx.compose.material.Typography;
import androidx.compose.material.TypographyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.text.TextStyle;

public final class ButtonPartLambda extends Lambda implements Function3 {
    public final Function0 source;
    public final boolean isSelected;
    public final long startTime;
    public final long endTime;
    public final int index;

    public ButtonPartLambda(Function0 source, boolean isSelected, long startTime, long endTime, int index, long extraValue) {
        super(3);
        this.source = source;
        this.isSelected = isSelected;
        this.startTime = startTime;
        this.endTime = endTime;
        this.index = index;
    }

    @Override
    public final Object invoke(Object part, Object composer, Object changed) {
        PainterBase buttonPart = (PainterBase)part;
        Composer backgroundColor = (Composer)composer;
        int changedFlags = ((Number)changed).intValue();
        Intrinsics.checkNotNullParameter(buttonPart, "buttonPart");
        // If the caller left the part's bits (mask 14) empty, the Composer is asked whether the
        // part changed; 4 marks it changed and 2 marks it unchanged.
        if ((changedFlags & 14) == 0) {
            changedFlags |= backgroundColor.changed(buttonPart) ? 4 : 2;
        }

        // Mask 91 covers the force bit and both parameter slots. For example, changed 18 (part
        // unchanged, bit 16 set by the caller) jumps to the group end while skipping is on, but
        // changed 4 never matches 18, so a changed part always renders.
        if ((changedFlags & 91) == 18 && backgroundColor.getSkipping()) {
            backgroundColor.skipToGroupEnd();
        } else {
            TextStyle textStyle = ((Typography)backgroundColor.consume(TypographyKt.getLocalTypography())).getH6();
            if (buttonPart instanceof FixedSize) {
                // Each branch uses a distinct group key, so if the part type changes between
                // recompositions, Compose replaces the group instead of reusing another branch's
                // slots.
                backgroundColor.startReplaceableGroup(1614446682);
                backgroundColor.endReplaceableGroup();
            } else if (buttonPart instanceof PainterBackground) {
                backgroundColor.startReplaceableGroup(1614447018);
                PainterBackground background = (PainterBackground)buttonPart;
                int flags = this.index;
                int shiftedFlags = flags << 3;
                String text = background.text;
                long color = background.color;
                // The change mask always has bit 8 set and takes its other bits from index; for
                // example, index 1 gives shiftedFlags 8 and a final mask of 8, because every other
                // masked term is 0. The trailing 4 is passed as is.
                ButtonComposables.renderButton(background.alignment, this.source, null, this.isSelected, text, this.startTime,
                        this.endTime, color, background.padding, background.size, backgroundColor,
                        flags >> 3 & 0x70 | 8 | flags & 0x1c00 | 0x70000 & shiftedFlags | shiftedFlags & 0x380000, 4);
                backgroundColor.endReplaceableGroup();
            } else {
                backgroundColor.startReplaceableGroup(1614448237);
                backgroundColor.endReplaceableGroup();
            }
        }

        return Unit.INSTANCE;
    }
}
