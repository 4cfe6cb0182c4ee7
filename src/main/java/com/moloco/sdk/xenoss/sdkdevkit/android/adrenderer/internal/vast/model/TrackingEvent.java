/*
 * Enumerates fourteen playback and interaction events; reordering the constants changes their
 * ordinals, so keep the order stable.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model;

public enum TrackingEvent {
    CreativeView,
    Start,
    FirstQuartile,
    Midpoint,
    ThirdQuartile,
    Complete,
    Mute,
    UnMute,
    Pause,
    Rewind,
    Resume,
    CloseLinear,
    Skip,
    Progress;
}
