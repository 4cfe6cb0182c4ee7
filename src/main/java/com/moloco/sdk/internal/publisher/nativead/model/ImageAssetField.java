/*
 * Pairs an ImageAsset with a Uri passed in separately; the Uri is not derived from imageUrl here.
 */
package com.moloco.sdk.internal.publisher.nativead.model;

import android.net.Uri;

public final class ImageAssetField extends NativeAssetWrapper {
    public final Uri uri;

    public ImageAssetField(ImageAsset originAsset, Uri uri) {
        super(originAsset);
        this.uri = uri;
    }
}
