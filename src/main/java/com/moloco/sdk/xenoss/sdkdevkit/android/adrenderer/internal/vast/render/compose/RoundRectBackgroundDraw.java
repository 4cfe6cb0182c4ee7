package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose;

import androidx.compose.runtime.State;
import com.selrabex.fotoaikeyboard.drawing.DrawScope;
import com.selrabex.fotoaikeyboard.drawing.DrawStyle;
import kotlin.jvm.functions.Function1;
import com.selrabex.fotoaikeyboard.geometry.OffsetConstants;
import androidx.compose.ui.util.InlineClassHelperKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import com.selrabex.fotoaikeyboard.rendering.RenderSupport;
import com.selrabex.fotoaikeyboard.sizing.SizeBuilder;

/**
 * Draws a filled rounded rectangle from the top-left corner whose width follows the current alpha
 * state; the height always fills the draw area.
 */
public final class RoundRectBackgroundDraw extends Lambda implements Function1 {
    public final State $alpha;
    public final long $color;
    public final float $cornerRadius;

    public RoundRectBackgroundDraw(State floatState, float f, long j) {
        super(1);
        this.$alpha = floatState;
        this.$cornerRadius = f;
        this.$color = j;
    }

    @Override // com.selrabex.fotoaikeyboard.functions.Function1
    public final Object invoke(Object obj) {
        DrawScope drawBehind = (DrawScope) obj;
        Intrinsics.checkNotNullParameter(drawBehind, "$this$drawBehind");
        float floatValue = ((Number) this.$alpha.getValue()).floatValue();
        // The width is scaled by alpha and the height is not. For example, a 300×40 area with
        // alpha 0.5 gives a 150×40 rectangle. Alpha 0 gives zero width.
        long size = SizeBuilder.createSize(InlineClassHelperKt.unpackFloat1(drawBehind.getSize()) * floatValue, InlineClassHelperKt.unpackFloat2(drawBehind.getSize()));
        float f = this.$cornerRadius;
        // The same radius is used on both axes, so the corners are circular.
        drawBehind.drawRoundRect(this.$color, OffsetConstants.zero, size, RenderSupport.packFloats(f, f), DrawStyle.Fill, 1.0f, null, 3);
        return Unit.INSTANCE;
    }
}
