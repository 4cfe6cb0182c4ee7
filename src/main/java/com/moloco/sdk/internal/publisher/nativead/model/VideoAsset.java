/*
 * A native asset holding a video URL string, plus the id and required flag kept by NativeAsset.
 */
package com.moloco.sdk.internal.publisher.nativead.model;

public final class VideoAsset extends NativeAsset {
    public final String videoUrl;

    public VideoAsset(int assetId, String videoUrl, boolean required) {
        super(assetId, required);
        this.videoUrl = videoUrl;
    }
}
