package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.rewardedcountdowntimer;

import com.selrabex.fotoaikeyboard.canvas.CanvasScope;
import com.selrabex.fotoaikeyboard.canvas.StrokeStyle;
import androidx.compose.ui.util.InlineClassHelperKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.geometry.SizeKt;
import kotlin.Unit;
import com.selrabex.fotoaikeyboard.progress.ProgressSource;

/**
 * Draws a full ring first, then an arc for the remaining share. The progress field is converted to
 * pixels for the stroke style and never changes the sweep.
 */
public final class CountdownArcDrawer extends Lambda implements Function1 {
    public final long durationMillis;
    public final float progress;
    public final ProgressSource progressState;
    public final long startTimeMillis;

    public CountdownArcDrawer(long startTimeMillis, float progress, ProgressSource progressState, long durationMillis) {
        super(1);
        this.startTimeMillis = startTimeMillis;
        this.progress = progress;
        this.progressState = progressState;
        this.durationMillis = durationMillis;
    }

    @Override
    public final Object invoke(Object obj) {
        CanvasScope Canvas = (CanvasScope) obj;
        Intrinsics.checkNotNullParameter(Canvas, "$this$Canvas");
        // Full background ring first, then the remaining-progress arc starting at the top
        long d = SizeKt.Size(InlineClassHelperKt.unpackFloat1(Canvas.getSize()), InlineClassHelperKt.unpackFloat2(Canvas.getSize()));
        StrokeStyle drawStyle = new StrokeStyle(1, 0, Canvas.toPx(progress), 0.0f, 26);
        CanvasScope.drawArc(Canvas, startTimeMillis, 360.0f, 360.0f, d, drawStyle);
        // When the state value is zero or negative, only the background ring is drawn.
        if (((Number) progressState.getValue()).floatValue() > 0.0f) {
            float floatValue = ((Number) progressState.getValue()).floatValue();
            if (floatValue < 0.0f) {
                floatValue = 0.0f;
            }
            // The sweep is the value times -360. For example, 0.25 gives -90 degrees, and 1.0
            // gives a full -360 turn from 270.
            float f = floatValue * (-360.0f);
            long packedSize = SizeKt.Size(InlineClassHelperKt.unpackFloat1(Canvas.getSize()), InlineClassHelperKt.unpackFloat2(Canvas.getSize()));
            CanvasScope.drawArc(Canvas, durationMillis, 270.0f, f, packedSize, new StrokeStyle(1, 0, Canvas.toPx(progress), 0.0f, 26));
        }
        return Unit.INSTANCE;
    }
}
