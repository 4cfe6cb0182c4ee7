/*
 * Bundles what one ad view needs: context, event sink, renderer, media helper, request holder and
 * cache. It adds a per-instance monitor object and a finished flag that starts false.
 */
package com.selrabex.fotoaikeyboard.ad2;

import com.selrabex.fotoaikeyboard.context.AdContext;
import com.selrabex.fotoaikeyboard.media.AdCache;
import com.selrabex.fotoaikeyboard.common.AdRenderer;
import com.selrabex.fotoaikeyboard.helpers.MediaHelper;
import com.selrabex.fotoaikeyboard.util3.MultiTypeHolder;

/** Ad view context with a lock object and a finished flag. */
public final class AdViewContext {

    public final AdContext context;
    public final AdEventSink result;
    public final AdRenderer slotInfo;
    public final MediaHelper tracker;
    public final MultiTypeHolder holder;
    public final AdCache listener;
    /**
     * A fresh Object per instance, so synchronizing on it does not contend with other contexts'
     * locks.
     */
    public final Object lock = new Object();
    /**
     * Set false by the constructor; nothing here sets it true.
     */
    public boolean finished;

    public AdViewContext(
            AdContext context,
            AdEventSink result,
            AdRenderer slotInfo,
            MediaHelper tracker,
            MultiTypeHolder holder,
            AdCache listener) {
        this.context = context;
        this.result = result;
        this.slotInfo = slotInfo;
        this.tracker = tracker;
        this.holder = holder;
        this.listener = listener;
        this.finished = false;
    }
}
