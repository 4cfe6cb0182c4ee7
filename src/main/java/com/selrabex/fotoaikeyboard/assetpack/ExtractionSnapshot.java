/*
 * Value holder for one extracted item's path, MIME type, timestamp, width, height and chunk list;
 * every field is final and set once, though the list's contents can still change.
 */
package com.selrabex.fotoaikeyboard.assetpack;

import java.util.ArrayList;

public final class ExtractionSnapshot {
    public final String path;
    public final int width;
    public final long timestamp;
    public final int height;
    public final String mimeType;
    public final ArrayList chunks;

    public ExtractionSnapshot(String path, String mimeType, long timestamp, ArrayList chunks, int width, int height) {
        this.path = path;
        this.mimeType = mimeType;
        this.timestamp = timestamp;
        this.chunks = chunks;
        this.width = width;
        this.height = height;
    }
}
