/*
 * Immutable pair of byte counts for a download, with value equality and hashing over both counts.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.stream;

import com.selrabex.fotoaikeyboard.text.ProgressFormatter;

public final class DownloadProgress {
	public final long bytesDownloaded;
	public final long totalBytes;

	public DownloadProgress(long bytesDownloaded, long totalBytes) {
		this.bytesDownloaded = bytesDownloaded;
		this.totalBytes = totalBytes;
	}

	@Override
	public final boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		if (!(other instanceof DownloadProgress)) {
			return false;
		}
		DownloadProgress downloadProgress = (DownloadProgress) other;
		if (this.bytesDownloaded != downloadProgress.bytesDownloaded) {
			return false;
		}
		return this.totalBytes == downloadProgress.totalBytes;
	}

	@Override
	public final int hashCode() {
		// The hash is 31 times the bytesDownloaded hash plus the totalBytes hash; for 1 of 2 bytes
		// that gives 31*1 + 2 = 33.
		return Long.hashCode(this.totalBytes) + (Long.hashCode(this.bytesDownloaded) * 31);
	}

	@Override
	public final String toString() {
		// Builds the prefix up to "totalBytes=", then passes the builder, totalBytes and the
		// closing parenthesis to ProgressFormatter.appendField to finish the text.
		return ProgressFormatter.appendField(new StringBuilder("Progress(bytesDownloaded=").append(this.bytesDownloaded).append(", totalBytes="), this.totalBytes, ')');
	}
}
