/*
 * Shared DownloadProgress of zero bytes out of zero total, reused instead of making a new one.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.stream;

public abstract class StreamProgressDefaults {
	public static final DownloadProgress zeroProgress = new DownloadProgress(0L, 0L);
}
