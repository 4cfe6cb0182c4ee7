/*
 * Describes one archive entry by path, checksum, byte offset, size and chunk list, all fixed at
 * construction; only the flags field can be reassigned afterwards.
 */
package com.selrabex.fotoaikeyboard.assetpack;

import java.util.ArrayList;

public final class ArchiveEntry {
    public final String path;
    public final String checksum;
    public final long offset;
    public final long size;
    public final ArrayList chunks;
    public int flags;

    public ArchiveEntry(String path, long size, int flags, long offset, ArrayList chunks, String checksum) {
        this.path = path;
        this.size = size;
        this.flags = flags;
        this.offset = offset;
        this.chunks = chunks;
        this.checksum = checksum;
    }
}
