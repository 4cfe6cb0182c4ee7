/*
 * Draw-behind lambda that fills a rounded rectangle from the top-left corner. Its width is the
 * draw area's width times the current value of a float State, and its height is always the full
 * height. For example, a value of 0.5 on a 200 by 40 area fills a 100 by 40 rectangle.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose;

import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import com.selrabex.fotoaikeyboard.drawing.DrawScopeCalls;
import androidx.compose.ui.graphics.drawscope.Fill;
import kotlin.jvm.functions.Function1;
import com.selrabex.fotoaikeyboard.geometry.OffsetConstants;
import androidx.compose.ui.util.InlineClassHelperKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import androidx.compose.ui.geometry.SizeKt;

public final class RoundRectBackgroundDraw extends Lambda implements Function1 {
    /**
     * Scales width, not opacity, and is read on every draw call rather than at construction.
     */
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
        // Only the first packed float, the width, is multiplied. A State value above 1 makes the
        // rectangle wider than the draw area.
        long size = SizeKt.Size(InlineClassHelperKt.unpackFloat1(DrawScopeCalls.getSize(drawBehind)) * floatValue, InlineClassHelperKt.unpackFloat2(DrawScopeCalls.getSize(drawBehind)));
        float f = this.$cornerRadius;
        // The same radius is packed for both corner axes. Fill draws a solid shape at alpha 1.0f,
        // and the trailing 3 is passed unchanged.
        DrawScopeCalls.drawRoundRect(drawBehind, this.$color, OffsetConstants.zero, size, InlineClassHelperKt.packFloats(f, f), Fill.INSTANCE, 1.0f, null, 3);
        return Unit.INSTANCE;
    }
}
