/*
 * Bundles fifteen tracker lists, one per playback or interaction moment, into one holder. The
 * constructor takes raw Lists but stores them in Object fields, so readers must cast them back to
 * List. Lists are kept by reference and are not null-checked, so an empty list and a null one stay
 * distinct.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render;

import java.util.List;

public final class TrackerSet {
    public final Object startTrackers;
    public final Object firstQuartileTrackers;
    public final Object midpointTrackers;
    public final Object thirdQuartileTrackers;
    public final Object completeTrackers;
    public final Object muteTrackers;
    public final Object unmuteTrackers;
    public final Object pauseTrackers;
    public final Object resumeTrackers;
    public final Object rewindTrackers;
    public final Object skipTrackers;
    public final Object progressTrackers;
    /**
     * closeTrackers and closeLinearTrackers are separate lists; TrackingEvent has only a
     * CloseLinear value.
     */
    public final Object closeTrackers;
    public final Object creativeViewTrackers;
    public final Object closeLinearTrackers;

    /**
     * The parameter order differs from the TrackingEvent order (resume comes before rewind, and
     * creativeView sits near the end), so positional calls must follow this signature exactly.
     */
    public TrackerSet(List startTrackers, List firstQuartileTrackers, List midpointTrackers,
                      List thirdQuartileTrackers, List completeTrackers, List muteTrackers,
                      List unmuteTrackers, List pauseTrackers, List resumeTrackers,
                      List rewindTrackers, List skipTrackers, List progressTrackers,
                      List closeTrackers, List creativeViewTrackers, List closeLinearTrackers) {
        this.startTrackers = startTrackers;
        this.firstQuartileTrackers = firstQuartileTrackers;
        this.midpointTrackers = midpointTrackers;
        this.thirdQuartileTrackers = thirdQuartileTrackers;
        this.completeTrackers = completeTrackers;
        this.muteTrackers = muteTrackers;
        this.unmuteTrackers = unmuteTrackers;
        this.pauseTrackers = pauseTrackers;
        this.resumeTrackers = resumeTrackers;
        this.rewindTrackers = rewindTrackers;
        this.skipTrackers = skipTrackers;
        this.progressTrackers = progressTrackers;
        this.closeTrackers = closeTrackers;
        this.creativeViewTrackers = creativeViewTrackers;
        this.closeLinearTrackers = closeLinearTrackers;
    }
}
