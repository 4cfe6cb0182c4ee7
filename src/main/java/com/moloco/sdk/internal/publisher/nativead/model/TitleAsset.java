/*
 * A native asset holding title text, plus the id and required flag kept by NativeAsset.
 */
package com.moloco.sdk.internal.publisher.nativead.model;

public final class TitleAsset extends NativeAsset {
    public final String titleText;

    public TitleAsset(int assetId, String titleText, boolean required) {
        super(assetId, required);
        this.titleText = titleText;
    }
}
