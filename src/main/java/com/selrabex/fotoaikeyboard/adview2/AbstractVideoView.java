/*
 * Base view for video ads: it keeps the ad request, session and controller, and fills itself with
 * one AdLayoutContainer. On window attach and detach it walks the controller's pending AdHolder
 * list. It flips each holder's loaded flag, starts or toggle-pauses the ads marked expired, and
 * then calls the subclass's resume or pause. On measure, and only when the specs change, it pushes
 * the measured size onto the container and all its children. Any throwable is reported for each
 * cached slot pair, and the superclass measure still runs.
 */
package com.selrabex.fotoaikeyboard.adview2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.five_corp.ad.HISPj7KHQ7;
import com.selrabex.fotoaikeyboard.ad.AdUtils;
import com.selrabex.fotoaikeyboard.ad2.AdSlotPair;
import com.selrabex.fotoaikeyboard.ad2.AdHolder;
import com.selrabex.fotoaikeyboard.adcache.AdPackRequest;
import com.selrabex.fotoaikeyboard.adcontrol.AdController;
import com.selrabex.fotoaikeyboard.adlayout.AdLayoutContainer;
import com.selrabex.fotoaikeyboard.measurement.AdResult;
import com.selrabex.fotoaikeyboard.notification3.Dispatcher;

import java.util.ArrayList;
import java.util.Iterator;

public abstract class AbstractVideoView extends FrameLayout {
    public static final int INITIAL_VALUE = 0;

    static {
        AbstractVideoView.class.toString();
    }

    public final Context context;
    public final AdPackRequest config;
    public final HISPj7KHQ7 adSession;
    public final AdController listenerHub;
    /**
     * Its layoutParams start at 0 by 0 and are replaced in onMeasure with the measured size, which
     * is also set on every child the container holds.
     */
    public final AdLayoutContainer container;
    /**
     * These hold the last raw MeasureSpec ints, mode bits included, not pixel sizes. Both start at
     * 0, so the first measure with any other spec always rewrites the container params.
     */
    public int lastHeight;
    public int lastWidth;

    public AbstractVideoView(Context context, AdPackRequest adPackRequest, HISPj7KHQ7 session, AdController adController) {
        super(context);
        this.context = context;
        this.config = adPackRequest;
        this.adSession = session;
        new Handler(Looper.getMainLooper());
        this.listenerHub = adController;
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(INITIAL_VALUE, INITIAL_VALUE);
        AdLayoutContainer adLayoutContainer = new AdLayoutContainer(context);
        adLayoutContainer.layoutParams = layoutParams;
        this.container = adLayoutContainer;
        // The container always covers this view.
        addView(adLayoutContainer, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public abstract void pause();

    public abstract void resume();

    public abstract void setMuted(boolean z);

    public abstract int getCurrentPositionMs();

    public abstract void start();

    public abstract void togglePause();

    public abstract void updateProgress(AdResult result);

    public abstract boolean isCompleted();

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        ArrayList<AdHolder> arrayList = (ArrayList<AdHolder>) ((Dispatcher) this.listenerHub.pendingAds).getSnapshotList();
        for (AdHolder slotEntry : arrayList) {
            // Only holders not already loaded are touched, so a second attach without a detach
            // does not start an ad again. start is called only when expired is also set.
            if (!slotEntry.loaded) {
                slotEntry.loaded = true;
                if (slotEntry.expired) {
                    slotEntry.ad.start();
                }
            }
        }
        resume();
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        ArrayList<AdHolder> arrayList = (ArrayList<AdHolder>) ((Dispatcher) this.listenerHub.pendingAds).getSnapshotList();
        for (AdHolder slot : arrayList) {
            // This is read before loaded is cleared below, because afterwards the loaded half of
            // the test would always be false and no ad would be toggled.
            boolean toBeRemoved = slot.loaded && slot.expired;
            if (slot.loaded) {
                slot.loaded = false;
                if (toBeRemoved) slot.ad.togglePause();
            }
        }
        pause();
    }

    @Override
    public final void onMeasure(int i2, int i3) {
        try {
            // Whole specs are compared, so a change in mode alone, such as AT_MOST 500 to EXACTLY
            // 500, still rewrites the params even though getSize yields 500 both times.
            if (this.lastWidth != i2 || this.lastHeight != i3) {
                this.lastWidth = i2;
                this.lastHeight = i3;
                int defaultSize = View.MeasureSpec.getSize(i2);
                int defaultSize2 = View.MeasureSpec.getSize(i3);
                AdLayoutContainer adLayoutContainer = this.container;
                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(defaultSize, defaultSize2);
                adLayoutContainer.layoutParams = layoutParams;
                for (int i4 = 0; i4 < adLayoutContainer.getChildCount(); i4++) {
                    adLayoutContainer.getChildAt(i4).setLayoutParams(layoutParams);
                }
            }
        } catch (Throwable th) {
            // A failure while resizing is posted with code 6 once for each cached slot pair, with
            // that pair's settings and info. If there are no cached pairs, nothing is posted.
            String stackTraceString = Log.getStackTraceString(th);
            Iterator<AdSlotPair> it = ((ArrayList<AdSlotPair>) ((Dispatcher) this.listenerHub.cachedAds).getSnapshotList()).iterator();
            while (it.hasNext()) {
                AdSlotPair adSlotPair2 = it.next();
                AdUtils.postError(6, adSlotPair2.settings, stackTraceString, adSlotPair2.info);
            }
        }
        // This runs even after a failure, because Android requires onMeasure to set a measured
        // dimension and the superclass call does that.
        super.onMeasure(i2, i3);
    }
}
