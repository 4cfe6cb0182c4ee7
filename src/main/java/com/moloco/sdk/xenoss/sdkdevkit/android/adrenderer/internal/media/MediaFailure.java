/*
 * Abstract base for failed media outcomes, which keeps them apart from successes such as
 * CachedMediaFile.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media;

public abstract class MediaFailure extends MediaOutcome {
}
