/*
 * Stream state for a finished download, carrying the resulting file and comparing by that file.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.stream;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;

public final class StreamComplete extends StreamState {
	public final File file;

	public StreamComplete(File file) {
		this.file = file;
	}

	@Override
	public final boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		if (!(other instanceof StreamComplete)) {
			return false;
		}
		// Intrinsics.areEqual falls back to File.equals, so two states match when their files have
		// the same abstract path.
		if (!Intrinsics.areEqual(this.file, ((StreamComplete) other).file)) {
			return false;
		}
		return true;
	}

	@Override
	public final int hashCode() {
		return this.file.hashCode();
	}

	@Override
	public final String toString() {
		return "Complete(file=" + this.file + ')';
	}
}
