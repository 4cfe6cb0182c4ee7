/*
 * Abstract base for playback phases such as Idle, Preparing, Ready and Position.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render;

public abstract class PlaybackState {
}
