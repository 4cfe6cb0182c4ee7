/*
 * Checked exception with no state of its own; MediaFailureMapper maps it to
 * MediaFailureType.media.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media;

public final class MediaException extends Exception {
}
