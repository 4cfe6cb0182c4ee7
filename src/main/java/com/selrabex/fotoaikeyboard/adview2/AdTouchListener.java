/*
 * Turns a finished tap on a view into an onTap callback with the release coordinates. A release
 * point counts only within the view bounds widened by the system touch slop. An exception is
 * posted to every cached ad slot, and the event is then reported as unconsumed.
 */
package com.selrabex.fotoaikeyboard.adview2;

import android.content.Context;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.selrabex.fotoaikeyboard.ad.AdCallback;
import com.selrabex.fotoaikeyboard.ad.AdUtils;
import com.selrabex.fotoaikeyboard.ad2.AdSlotPair;
import com.selrabex.fotoaikeyboard.adcontrol.AdController;
import com.selrabex.fotoaikeyboard.notification3.Dispatcher;

import java.util.ArrayList;

public final class AdTouchListener implements View.OnTouchListener {
    public final int touchSlop;
    public final AdCallback listener;
    public final AdController owner;

    public AdTouchListener(Context context, AdCallback adCallback, AdController adController) {
        // This is the slop scaled in pixels for this context's display density.
        this.touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        this.listener = adCallback;
        this.owner = adController;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        try {
            // Clamping to 1 keeps the bounds test meaningful for a view not yet laid out at size
            // 0.
            int width = Math.max(view.getWidth(), 1);
            int height = Math.max(view.getHeight(), 1);
            float x = motionEvent.getX();
            float y = motionEvent.getY();
            // Down and move events are left unconsumed for other handlers.
            if (motionEvent.getActionMasked() != MotionEvent.ACTION_UP) {
                return false;
            }
            // With a slop of 8 and a width of 100, x from -8 to 108 inclusive passes; y is tested
            // the same way against the height.
            int slop = this.touchSlop;
            // Only taps released within the view bounds, widened by the touch slop, count
            if ((((float) (-slop)) > x || x > ((float) (width + slop))) || (((float) (-slop)) > y || y > ((float) (height + slop)))) {
                return false;
            }
            this.listener.onTap(x, y);
            return true;
        } catch (Throwable th) {
            // A failure is posted with code 6 to each slot in the controller's dispatcher snapshot
            // and leaves the event unconsumed.
            String stackTraceString = Log.getStackTraceString(th);
            for (AdSlotPair adSlotPair : (ArrayList<AdSlotPair>) ((Dispatcher) this.owner.cachedAds).getSnapshotList()) {
                AdUtils.postError(6, adSlotPair.settings, stackTraceString, adSlotPair.info);
            }
            return false;
        }
    }
}
