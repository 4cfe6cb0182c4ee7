/*
 * Collects the tracking URLs of a linear VAST ad into two sorted lists: trackers keyed by a time
 * offset and trackers keyed by a playback percentage. The constructor turns the ready and
 * impression URL lists into time trackers at offset 0. It turns the pending, active, completed and
 * clocked-out lists into percentage trackers at 25, 50, 75 and 100. Each entry that carries its
 * own offset goes to the list matching that offset's type. The remaining lists, the event builder
 * service, a new OooO0oO and the tracker from o000000 are stored as fields.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import com.selrabex.fotoaikeyboard.suggestion.comparators.FieldComparator;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.OooO0oO;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.OooOOO;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.OooOOOO;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.OooOOOo;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.o000000;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.o000OOo;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class OooO0OO {
    public final com.moloco.sdk.internal.services.events.eyd3OXAZgV HISPj7KHQ7;
    public final Object DxDJysLV5r;
    public final Object eyd3OXAZgV;
    public final Object BsUTWEAMAI;
    public final Object R7N8DF4OVS;
    public final Object cWbN6pumKk;
    public final Object SJowARcXwM;
    public final Object OyIbF7L6XB;
    // trackers fired at a percentage of playback
    public final ArrayList OooO0o0;
    // trackers fired at a playback time offset
    public final ArrayList OooO0OO;
    /**
     * Mutable counters that the constructor does not set, so both start at 0.
     */
    public int OooO0Oo_2;
    public int OooO0o;
    public final OooO0oO OooO00o;
    public final o000OOo OooO0O0;
    /**
     * Holds stateList as given. It is not final, so it can be replaced after construction.
     */
    public Object Wja3o2vx62;

    /**
     * The tracking-event and state lists are stored by reference. The URL lists are read once and
     * turned into new tracker objects. Their elements are cast to String, so a non-String element
     * throws ClassCastException.
     */
    public OooO0OO(
            com.moloco.sdk.internal.services.events.eyd3OXAZgV customUserEventBuilderService,
            List stateList,
            List readyUrls,
            List impressionUrls,
            List pendingUrls,
            List activeUrls,
            List completedUrls,
            List clockedOutUrls,
            List readyTrackingUrls,
            List impressionTrackingUrls,
            List readyTrackingEvents,
            List activeTrackingEvents,
            List pendingTrackingEvents,
            List completedTrackingEvents,
            List clockedOutTrackingEvents,
            List trackingUrlsWithOffsets
    ) {
        OooO0oO trackerState = new OooO0oO();
        // The tracker comes from o000000.HISPj7KHQ7() rather than from a parameter, and the null
        // check rejects a null result.
        o000OOo vastTracker = o000000.HISPj7KHQ7();
        Intrinsics.checkNotNull(customUserEventBuilderService, "customUserEventBuilderService");
        Intrinsics.checkNotNull(vastTracker, "vastTracker");
        this.HISPj7KHQ7 = customUserEventBuilderService;
        this.Wja3o2vx62 = stateList;
        this.eyd3OXAZgV = readyTrackingUrls;
        this.DxDJysLV5r = impressionTrackingUrls;
        this.BsUTWEAMAI = readyTrackingEvents;
        this.R7N8DF4OVS = activeTrackingEvents;
        this.cWbN6pumKk = pendingTrackingEvents;
        this.SJowARcXwM = completedTrackingEvents;
        this.OyIbF7L6XB = clockedOutTrackingEvents;
        this.OooO00o = trackerState;
        this.OooO0O0 = vastTracker;
        ArrayList progressTrackers2 = new ArrayList();
        ArrayList quartileTrackers2 = new ArrayList();
        Iterable iterable = readyUrls;
        // Presized to the argument's size, or to 10 when the argument is not a Collection.
        Collection destination = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (Object next : iterable) {
            // Each ready URL becomes a time tracker with offset 0L. Impression URLs below get the
            // same offset.
            destination.add(new HISPj7KHQ7(
                    (String) next,
                    0L)
            );
        }
        progressTrackers2.addAll((List) destination);
        Iterable iterable2 = impressionUrls;
        Collection destination2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable2, 10));
        for (Object next2 : iterable2) {
            destination2.add(new HISPj7KHQ7(
                    (String) next2,
                    0L)
            );
        }
        progressTrackers2.addAll((List) destination2);
        Iterable iterable4 = pendingUrls;
        Collection destination4 = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable4, 10));
        for (Object next4 : iterable4) {
            // Pending URLs map to 25 percent, and active, completed and clocked-out URLs follow at
            // 50, 75 and 100. For example, pending URL u becomes OooO0Oo(u, 25).
            destination4.add(new OooO0Oo((String) next4, 25));
        }
        quartileTrackers2.addAll((List) destination4);
        Iterable iterable5 = activeUrls;
        Collection destination5 = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable5, 10));
        for (Object next5 : iterable5) {
            destination5.add(new OooO0Oo((String) next5, 50));
        }
        quartileTrackers2.addAll((List) destination5);
        Iterable iterable7 = completedUrls;
        Collection destination7 = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable7, 10));
        for (Object next7 : iterable7) {
            destination7.add(new OooO0Oo((String) next7, 75));
        }
        quartileTrackers2.addAll((List) destination7);
        Iterable iterable8 = clockedOutUrls;
        Collection destination8 = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable8, 10));
        for (Object next8 : iterable8) {
            destination8.add(new OooO0Oo((String) next8, 100));
        }
        quartileTrackers2.addAll((List) destination8);
        // Routed by offset type. An OooOOOO offset adds a time tracker using its value, and an
        // OooOOO offset adds a percentage tracker, so an OooOOO value of 10 gives OooO0Oo(url,
        // 10). Entries with any other offset type are dropped.
        Iterator it = trackingUrlsWithOffsets.iterator();
        while (it.hasNext()) {
            com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.OooO00o offsetUrl =
                    (com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.OooO00o) it.next();
            OooOOOo offset = offsetUrl.Wja3o2vx62;
            if (offset instanceof OooOOOO) {
                progressTrackers2.add(new HISPj7KHQ7(
                        offsetUrl.HISPj7KHQ7,
                        ((OooOOOO) offsetUrl.Wja3o2vx62).HISPj7KHQ7));
            } else if (offset instanceof OooOOO) {
                quartileTrackers2.add(new OooO0Oo(
                        offsetUrl.HISPj7KHQ7,
                        ((OooOOO) offsetUrl.Wja3o2vx62).HISPj7KHQ7));
            }
        }
        // Sorting runs once, after every source is merged, and lists of zero or one entry skip it.
        // sortWith is stable, so entries the comparator treats as equal keep the order they were
        // added in.
        if (progressTrackers2.size() > 1) {
            CollectionsKt.sortWith(progressTrackers2, new FieldComparator(6));
        }
        this.OooO0OO = progressTrackers2;
        // The percentage trackers are sorted the same way, using FieldComparator(7).
        if (quartileTrackers2.size() > 1) {
            CollectionsKt.sortWith(quartileTrackers2, new FieldComparator(7));
        }
        this.OooO0o0 = quartileTrackers2;
    }
}
