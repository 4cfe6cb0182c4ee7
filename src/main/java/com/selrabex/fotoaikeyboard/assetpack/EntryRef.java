/*
 * Ties an ArchiveEntry to the session id and entry index it belongs to; ExtractionSessionStore
 * keeps these by session id.
 */
package com.selrabex.fotoaikeyboard.assetpack;

public final class EntryRef {
    public final ArchiveEntry entry;
    public final int entryIndex;
    public final int sessionId;

    public EntryRef(int sessionId, int entryIndex, ArchiveEntry entry) {
        this.sessionId = sessionId;
        this.entryIndex = entryIndex;
        this.entry = entry;
    }
}
