/*
 * Abstract base for stream states such as StreamInProgress, StreamComplete and StreamFailure.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.stream;

public abstract class StreamState {
}
