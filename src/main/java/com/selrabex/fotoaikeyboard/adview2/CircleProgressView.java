/*
 * Draws a circular progress ring: a filled background disc with two stroked arcs, one for the
 * elapsed fraction and one for the rest. Progress arrives through a() as a fraction, is stored and
 * triggers a redraw. onSizeChanged recomputes the drawing bounds from the new size. Colors are
 * parsed from the listener's strings once in the constructor. Errors while resizing are reported
 * against the controller's cached ad packs.
 */
package com.selrabex.fotoaikeyboard.adview2;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.Log;
import android.view.View;

import com.five_corp.ad.internal.layouter.k;
import com.selrabex.fotoaikeyboard.views.ViewUtils;
import com.selrabex.fotoaikeyboard.adcontrol.AdController;
import com.selrabex.fotoaikeyboard.adlayout.ProgressUpdate;
import com.selrabex.fotoaikeyboard.ad.AdUtils;
import com.selrabex.fotoaikeyboard.ad2.AdSlotPair;
import com.selrabex.fotoaikeyboard.notification3.Dispatcher;
import com.selrabex.fotoaikeyboard.player.wrapper.LoadListener;

import java.util.ArrayList;

public final class CircleProgressView extends View implements k {
    public RectF bounds;
    public final AdController ownerState;
    public final Paint progressPaint;
    public final Paint remainderPaint;
    public final Paint backgroundPaint;
    /**
     * Read as a fraction of the ring: 0 draws only the remainder arc and 1 draws only the progress
     * arc.
     */
    public float progress;

    public CircleProgressView(
            Context context, LoadListener progressColor, AdController adController) {
        super(context);

        this.ownerState = adController;
        this.remainderPaint = new Paint();
        // Remainder circle color
        this.remainderPaint.setColor(ViewUtils.parseColor((String) progressColor.remainderColor));
        this.remainderPaint.setStyle(Paint.Style.STROKE);
        this.progressPaint = new Paint();
        // Progress circle color
        this.progressPaint.setColor(ViewUtils.parseColor((String) progressColor.progressColor));
        this.progressPaint.setStyle(Paint.Style.STROKE);
        // Stroke width refers to how bold the progressbar will look.
        this.progressPaint.setStrokeWidth(5.0f);
        this.backgroundPaint = new Paint();
        // Background of the progressbar
        this.backgroundPaint.setColor(ViewUtils.parseColor((String) progressColor.backgroundColor));
        // getWidth and getHeight are still 0 here, so this starts as an inverted rectangle;
        // onSizeChanged replaces it once the view has a real size.
        this.bounds = new RectF(5.0f, 5.0f, getWidth() - 5.0f, getHeight() - 5.0f);
        this.progress = 0;
    }

    @Override
    public final void a(ProgressUpdate progressData) {
        this.progress = progressData.progress;
        // Only schedules onDraw; the new value is drawn on the next frame.
        invalidate();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Circle
        canvas.drawOval(this.bounds, this.backgroundPaint);
        // Progress bar
        canvas.drawArc(this.bounds, 270.0f, -(360.0f - (this.progress * 360.0f)), false, this.remainderPaint);
        // Like the remainder arc above, this starts at the top: with progress 0.25 it sweeps 90
        // degrees clockwise while the remainder sweeps 270 degrees counterclockwise, so together
        // they close the ring.
        canvas.drawArc(this.bounds, -90.0f, this.progress * 360.0f, false, this.progressPaint);
    }

    @Override
    public final void onSizeChanged (int w, int h, int oldw, int oldh){
        super.onSizeChanged(w, h, oldw, oldh);
        try {
            // Insets 5 px on every side, so a 100 by 100 view draws inside 5,5 to 95,95 and the 5
            // px progress stroke stays within the view.
            this.bounds = new RectF(5.0f, 5.0f, w - 5.0f, h - 5.0f);
            invalidate();
        } catch (Throwable e) {
            String stackTrace = Log.getStackTraceString(e);

            // Failures are posted with code 6 for each pack in the controller's cached snapshot.
            for (AdSlotPair adPack : (ArrayList<AdSlotPair>) ((Dispatcher) this.ownerState.cachedAds).getSnapshotList()) {
                AdUtils.postError(6, adPack.settings, stackTrace, adPack.info);
            }
        }
    }
}
