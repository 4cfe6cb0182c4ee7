/*
 * Stream state for a failed download, wrapping a MediaFailure and comparing by it.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.stream;

import kotlin.jvm.internal.Intrinsics;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.MediaFailure;

public final class StreamFailure extends StreamState {
	public final MediaFailure failure;

	public StreamFailure(MediaFailure mediaFailure) {
		this.failure = mediaFailure;
	}

	@Override
	public final boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		if (!(other instanceof StreamFailure)) {
			return false;
		}
		// For MediaFailureType values, which keep Object equality, two failures match only when
		// they hold the same singleton.
		if (!Intrinsics.areEqual(this.failure, ((StreamFailure) other).failure)) {
			return false;
		}
		return true;
	}

	@Override
	public final int hashCode() {
		// The hash of a MediaFailureType is its identity hash, in line with the equality above.
		return this.failure.hashCode();
	}

	@Override
	public final String toString() {
		return "Failure(failure=" + this.failure + ')';
	}
}
