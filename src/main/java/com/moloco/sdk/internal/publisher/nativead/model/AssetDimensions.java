/*
 * Holds a width, height and MIME type for an asset, with no range checks, so zero or negative
 * sizes are kept as given.
 */
package com.moloco.sdk.internal.publisher.nativead.model;

public final class AssetDimensions {
    public final int height;
    public final String mimeType;
    public final int width;

    /**
     * Width comes first here, not in field order.
     */
    public AssetDimensions(int width, int height, String mimeType) {
        this.width = width;
        this.height = height;
        this.mimeType = mimeType;
    }
}
