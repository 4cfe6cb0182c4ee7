/*
 * Immutable media download settings: a chunk size, a streaming switch and a minimum playable
 * duration. equals compares these three fields. hashCode and toString also fold in the fixed value
 * 209715200, which toString labels mediaCacheDiskCleanUpLimit and which is not stored.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media;

public final class MediaConfig {
	public final int chunkSize;
	public final boolean isStreamingEnabled;
	public final double minStreamingPlayableDuration;

	public MediaConfig(int chunkSize, boolean isStreamingEnabled, double minStreamingPlayableDuration) {
		this.chunkSize = chunkSize;
		this.isStreamingEnabled = isStreamingEnabled;
		this.minStreamingPlayableDuration = minStreamingPlayableDuration;
	}

	@Override
	public final boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		if (!(other instanceof MediaConfig)) {
			return false;
		}
		MediaConfig mediaConfig = (MediaConfig) other;
		if (this.chunkSize != mediaConfig.chunkSize) {
			return false;
		}
		if (this.isStreamingEnabled != mediaConfig.isStreamingEnabled) {
			return false;
		}
		// Unlike ==, Double.compare treats NaN as equal to itself and tells 0.0 apart from -0.0,
		// which keeps equals consistent with Double.hashCode.
		if (Double.compare(this.minStreamingPlayableDuration, mediaConfig.minStreamingPlayableDuration) != 0) {
			return false;
		}
		return true;
	}

	@Override
	public final int hashCode() {
		// Each step multiplies the running hash by 31 and adds the next field. For the default
		// config, chunkSize 512000 gives 15872000, and false adds 0. The constant term is the same
		// for every instance, so it shifts all hashes equally.
		int hashCode = Integer.hashCode(this.chunkSize) * 31;
		int i = this.isStreamingEnabled ? 1 : 0;
		return (Integer.hashCode(209715200) + ((Double.hashCode(this.minStreamingPlayableDuration) + ((hashCode + i) * 31)) * 31));
	}

	@Override
	public final String toString() {
		// The duration's label differs from its field name, so log text will not match a search
		// for the field.
		return "MediaConfig(chunkSize=" + this.chunkSize + ", isStreamingEnabled=" + this.isStreamingEnabled + ", minStreamingPlayableDurationOnTimeoutSecs=" + this.minStreamingPlayableDuration + ", mediaCacheDiskCleanUpLimit=" + 209715200 + ')';
	}
}
