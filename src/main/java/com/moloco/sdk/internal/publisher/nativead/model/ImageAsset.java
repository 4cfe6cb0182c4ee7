/*
 * A native asset holding an image URL string, plus the id and required flag kept by NativeAsset.
 */
package com.moloco.sdk.internal.publisher.nativead.model;

public final class ImageAsset extends NativeAsset {
    public final String imageUrl;

    public ImageAsset(int assetId, String imageUrl, boolean required) {
        super(assetId, required);
        this.imageUrl = imageUrl;
    }
}
