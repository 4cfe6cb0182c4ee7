/*
 * Successful media result that holds the local cached file, and it rejects a null file at
 * construction.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;

public final class CachedMediaFile extends MediaOutcome {
	public final File file;

	public CachedMediaFile(File file) {
		Intrinsics.checkNotNullParameter(file, "file");
		this.file = file;
	}
}
