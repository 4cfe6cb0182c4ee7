package com.moloco.sdk.internal.publisher.nativead.model;

/**
 * Base class for pairing original NativeAsset with its preparation result.
 */
public abstract class NativeAssetWrapper {
    public final NativeAsset asset;

    /**
     * The field is assigned before the check, but a null still aborts construction with
     * NullPointerException.
     */
    public NativeAssetWrapper(NativeAsset asset) {
        this.asset = asset;
        // Fails fast on a null asset
        asset.getClass();
    }
}
