/*
 * Stream state while downloading, pairing the target file with the bytes received so far. Both
 * values are required to be non-null and are compared by value.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.stream;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;

public final class StreamInProgress extends StreamState {
	public final File file;
	public final DownloadProgress progress;

	public StreamInProgress(File file, DownloadProgress downloadProgress) {
		// A null file or progress throws at once, naming the parameter, which lets equals and
		// hashCode use both fields without null checks.
		Intrinsics.checkNotNullParameter(file, "file");
		Intrinsics.checkNotNullParameter(downloadProgress, "progress");
		this.file = file;
		this.progress = downloadProgress;
	}

	@Override
	public final boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		if (!(other instanceof StreamInProgress)) {
			return false;
		}
		StreamInProgress streamInProgress = (StreamInProgress) other;
		if (!Intrinsics.areEqual(this.file, streamInProgress.file)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.progress, streamInProgress.progress)) {
			return false;
		}
		return true;
	}

	@Override
	public final int hashCode() {
		// Mixes like DownloadProgress does: the file hash times 31 plus the progress hash, so
		// equal file and progress always give equal hashes.
		return this.progress.hashCode() + (this.file.hashCode() * 31);
	}

	@Override
	public final String toString() {
		return "InProgress(file=" + this.file + ", progress=" + this.progress + ')';
	}
}
