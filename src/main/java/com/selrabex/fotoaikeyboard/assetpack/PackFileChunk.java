/*
 * Session event that adds file metadata and an open input stream to the id and name held by
 * SessionEvent. All fields are final and are set only through the constructor.
 */
package com.selrabex.fotoaikeyboard.assetpack;

import android.os.ParcelFileDescriptor;

import com.selrabex.fotoaikeyboard.packsession.SessionEvent;

public final class PackFileChunk extends SessionEvent {

    public final int mode;
    public final long size;
    public final String path;
    public final String checksum;
    public final int flags;
    public final int version;
    public final int priority;
    public final long timestamp;
    public final int status;
    /**
     * An AutoCloseInputStream closes its ParcelFileDescriptor when the stream is closed, so
     * whoever consumes this chunk is responsible for closing the stream.
     */
    public final ParcelFileDescriptor.AutoCloseInputStream stream;

    public PackFileChunk(int id, String name, int mode, long size, String path, String checksum, int flags, int version, int priority, long timestamp, int status, ParcelFileDescriptor.AutoCloseInputStream stream) {
        super(id, name);

        this.mode = mode;
        this.size = size;
        this.path = path;
        this.checksum = checksum;
        this.flags = flags;
        this.version = version;
        this.priority = priority;
        this.timestamp = timestamp;
        this.status = status;

        this.stream = stream;
    }
}
