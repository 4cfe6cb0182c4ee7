/*
 * Groups the index, slot config and per-view collaborators one ad view needs. RequestParams
 * carries it as its viewState. All eight values are stored by reference, with no null checks.
 */
package com.selrabex.fotoaikeyboard.model3;

import com.selrabex.fotoaikeyboard.context.AdContext;
import com.selrabex.fotoaikeyboard.telemetry.CreativeKey;
import com.selrabex.fotoaikeyboard.media.AdTracker;
import com.selrabex.fotoaikeyboard.adrender.AdEventSink;
import com.selrabex.fotoaikeyboard.player.wrapper.LoadListener;
import com.selrabex.fotoaikeyboard.notification3.Dispatcher;

public final class ViewState {
    public final int index;
    public final SlotConfig config;
    public final CreativeKey adRequest;
    public final AdContext source;
    public final AdTracker tracker;
    public final AdEventSink sink;
    public final LoadListener loadListener;
    public final Dispatcher renderer;

    public ViewState(int index, SlotConfig config, CreativeKey adRequest, AdContext source, AdTracker tracker, AdEventSink sink, LoadListener loadListener, Dispatcher renderer) {
        this.index = index;
        this.config = config;
        this.adRequest = adRequest;
        this.source = source;
        this.tracker = tracker;
        this.sink = sink;
        this.loadListener = loadListener;
        this.renderer = renderer;
    }
}
