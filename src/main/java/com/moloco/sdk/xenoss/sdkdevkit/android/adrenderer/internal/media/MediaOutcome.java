/*
 * Common base for media results: CachedMediaFile marks success, and MediaFailure subclasses mark
 * failure.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media;

public abstract class MediaOutcome {
}
