/*
 * A native asset carrying a plain string value, plus the id and required flag kept by NativeAsset.
 */
package com.moloco.sdk.internal.publisher.nativead.model;

public final class DataAsset extends NativeAsset {
    public final String value;

    public DataAsset(int assetId, String value, boolean required) {
        super(assetId, required);
        this.value = value;
    }
}
