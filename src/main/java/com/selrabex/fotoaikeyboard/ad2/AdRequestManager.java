/*
 * Builds PlaybackSnapshot events from the current clock of timeSource and the shared
 * AdPackRequest, and sends them through AdCache. Tracking beacons for a given AdEvent are also
 * sent there. reportEvent remembers which beacon URLs it has sent for non-repeatable events, so
 * this memory lasts as long as one manager.
 */
package com.selrabex.fotoaikeyboard.ad2;

import android.os.Handler;
import android.os.Looper;

import com.selrabex.fotoaikeyboard.adcache.AdPackRequest;
import com.selrabex.fotoaikeyboard.clock.AdClock;
import com.selrabex.fotoaikeyboard.playback.PlaybackSnapshot;
import com.selrabex.fotoaikeyboard.media.AdCache;
import com.selrabex.fotoaikeyboard.model2.AdEvent;
import com.selrabex.fotoaikeyboard.model2.ExtraTrackingBeacon;
import com.selrabex.fotoaikeyboard.model2.LocationStamp;

import java.util.EnumMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class AdRequestManager {
    public final AdInstance adInstance;
    public final AdEventSink eventSink;
    public final com.selrabex.fotoaikeyboard.timesource.TimeSource timeSource;
    public final com.selrabex.fotoaikeyboard.clocksource.ClockSource clockSource;
    public final com.selrabex.fotoaikeyboard.adcache.AdPackRequest stateHolder;
    public final AdCache dispatcher;
    public boolean loadRequested;
    public boolean shown;
    public boolean closed;
    public boolean destroyed;
    public final Handler handler;
    public int eventSeq;
    /**
     * Keys are AdEvent values and each value is the set of beacon URLs already sent for that
     * event; only non-repeatable events get an entry.
     */
    public final EnumMap sentEventsByType;

    public AdRequestManager(AdInstance adInstance, AdEventSink adEventSink, com.selrabex.fotoaikeyboard.timesource.TimeSource timeSource, com.selrabex.fotoaikeyboard.clocksource.ClockSource clockSource, com.selrabex.fotoaikeyboard.adcache.AdPackRequest stateHolder, AdCache adCache) {
        this.sentEventsByType = new EnumMap(com.selrabex.fotoaikeyboard.model2.AdEvent.class);
        this.loadRequested = false;
        this.shown = false;
        this.closed = false;
        this.destroyed = false;
        this.handler = new Handler(Looper.getMainLooper());
        this.adInstance = adInstance;
        this.eventSink = adEventSink;
        this.timeSource = timeSource;
        this.clockSource = clockSource;
        this.stateHolder = stateHolder;
        this.dispatcher = adCache;
        this.eventSeq = 1;
    }

    /**
     * Builds the snapshot with the fixed code 3 and the given ready flag but does not send it; the
     * caller must dispatch it.
     */
    public final PlaybackSnapshot createEvent(long l, double d, boolean z) {
        AdClock clock = timeSource.currentClock();
        AdPackRequest holder = stateHolder;
        PlaybackSnapshot snapshot = new PlaybackSnapshot(holder, 3, clock, l, d);
        snapshot.ready = z;
        return snapshot;
    }

    /**
     * Unlike createEvent this sends at once, passing i as the snapshot code and attaching the
     * location stamp and extras map as given.
     */
    public final void dispatchEvent(int i, long j, double d, LocationStamp locationStamp, Map map) {
        AdClock clock = timeSource.currentClock();
        AdPackRequest holder = stateHolder;
        PlaybackSnapshot snapshot = new PlaybackSnapshot(holder, i, clock, j, d);
        snapshot.sessionInfo = locationStamp;
        snapshot.extras = map;
        dispatcher.sendEvent(snapshot);
    }

    public final void reportEvent(AdEvent adEvent) {
        // A null beacon list means nothing is sent for any event.
        List extraTrackingBeacon = stateHolder.adData.extraTrackingBeacons;
        if (extraTrackingBeacon != null) {
            for (ExtraTrackingBeacon next : (List<ExtraTrackingBeacon>) extraTrackingBeacon) {
                // Beacons for other event types in the same list are skipped, so one call sends
                // only the matching ones.
                if (next.eventType == adEvent) {
                    // Non-repeatable events send each beacon URL only once.
                    if (!adEvent.repeatable) {
                        EnumMap enumMap = this.sentEventsByType;
                        Set<String> set = (Set) enumMap.get(adEvent);
                        if (set == null) {
                            set = new HashSet<>();
                            enumMap.put(adEvent, set);
                        }
                        // Example: two beacons share one URL for a non-repeatable event; the first
                        // add returns true and is sent, the second returns false and is skipped,
                        // and a later call for that event sends neither.
                        if (!set.add(next.url)) {
                            continue;
                        }
                    }
                    // Repeatable events reach here for every matching beacon on each call,
                    // duplicate URLs included.
                    this.dispatcher.sendBeacon(next.url);
                }
            }
        }
    }
}
