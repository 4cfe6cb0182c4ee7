package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render;

/**
 * Use INSTANCE and compare by reference, since equals is not overridden.
 */
public final class Idle extends PlaybackState {
    public static final Idle INSTANCE = new Idle();
}
