package com.moloco.sdk.internal.publisher.nativead.model;

// Base class for native ad assets
public abstract class NativeAsset {
    public final int assetId;
    public final boolean required;

    /**
     * The assetId and required flags are fixed at construction. Subclasses only add their own
     * payload field.
     */
    public NativeAsset(int assetId, boolean required) {
        this.assetId = assetId;
        this.required = required;
    }
}
