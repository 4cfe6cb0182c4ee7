/*
 * Pairs a TitleAsset with its prepared form by copying titleText into title once, at construction.
 */
package com.moloco.sdk.internal.publisher.nativead.model;

public final class TitleAssetField extends NativeAssetWrapper {
    public final String title;

    public TitleAssetField(TitleAsset originAsset) {
        super(originAsset);
        this.title = originAsset.titleText;
    }
}
