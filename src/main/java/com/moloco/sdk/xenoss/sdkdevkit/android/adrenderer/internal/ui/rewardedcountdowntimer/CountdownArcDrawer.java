/*
 * Draws a circular countdown indicator onto a Compose DrawScope. It first draws a full 360-degree
 * ring. While the animated value in progressState is above zero, it then draws a second arc that
 * starts at 270 degrees and sweeps that value times -360 degrees. Both arcs size themselves from
 * the scope's current size and use a stroke whose width is progress converted to pixels.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.rewardedcountdowntimer;

import com.selrabex.fotoaikeyboard.canvas.CanvasScope;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.graphics.drawscope.Stroke;
import androidx.compose.ui.util.InlineClassHelperKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.geometry.SizeKt;
import kotlin.Unit;
import androidx.compose.animation.core.Animatable;

/**
 * Holds four values captured at construction and is invoked with the DrawScope as its single
 * argument, always returning Unit.
 */
public final class CountdownArcDrawer extends Lambda implements Function1 {
    /**
     * durationMillis is passed as the first long argument of the foreground drawArc call and
     * startTimeMillis as that of the background one; neither is used as a time here.
     */
    public final long durationMillis;
    /**
     * Converted with toPx into the stroke width of both arcs.
     */
    public final float progress;
    public final Animatable progressState;
    public final long startTimeMillis;

    public CountdownArcDrawer(long startTimeMillis, float progress, Animatable progressState, long durationMillis) {
        super(1);
        this.startTimeMillis = startTimeMillis;
        this.progress = progress;
        this.progressState = progressState;
        this.durationMillis = durationMillis;
    }

    @Override
    public final Object invoke(Object obj) {
        DrawScope Canvas = (DrawScope) obj;
        Intrinsics.checkNotNullParameter(Canvas, "$this$Canvas");
        // Full background ring first, then the remaining-progress arc starting at the top
        long d = SizeKt.Size(InlineClassHelperKt.unpackFloat1(CanvasScope.getSize(Canvas)), InlineClassHelperKt.unpackFloat2(CanvasScope.getSize(Canvas)));
        Stroke drawStyle = CanvasScope.stroke(CanvasScope.toPx(Canvas, progress), 1);
        CanvasScope.drawArc(Canvas, startTimeMillis, 360.0f, 360.0f, d, drawStyle);
        // Zero or negative values draw no foreground arc, so only the ring shows once the
        // animation reaches zero.
        if (((Number) progressState.getValue()).floatValue() > 0.0f) {
            float floatValue = ((Number) progressState.getValue()).floatValue();
            if (floatValue < 0.0f) {
                floatValue = 0.0f;
            }
            // A negative sweep runs counter-clockwise from the start angle at the top. For
            // example, a value of 0.25 gives -90 degrees, a quarter arc toward the left, and 1.0
            // gives a full circle.
            float f = floatValue * (-360.0f);
            long packedSize = SizeKt.Size(InlineClassHelperKt.unpackFloat1(CanvasScope.getSize(Canvas)), InlineClassHelperKt.unpackFloat2(CanvasScope.getSize(Canvas)));
            CanvasScope.drawArc(Canvas, durationMillis, 270.0f, f, packedSize, CanvasScope.stroke(CanvasScope.toPx(Canvas, progress), 1));
        }
        return Unit.INSTANCE;
    }
}
