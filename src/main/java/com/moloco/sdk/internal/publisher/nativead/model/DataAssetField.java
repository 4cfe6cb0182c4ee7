/*
 * Pairs a DataAsset with its prepared form by copying the asset's value once; the wrapper base
 * fails on a null asset.
 */
package com.moloco.sdk.internal.publisher.nativead.model;

public final class DataAssetField extends NativeAssetWrapper {
    public final String value;

    public DataAssetField(DataAsset originAsset) {
        super(originAsset);
        this.value = originAsset.value;
    }
}
