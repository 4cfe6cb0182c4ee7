/*
 * An immutable task record for one chunk of a file. It holds the chunk's position and size, the
 * file path and timestamp, and an open input stream for reading the data, alongside the identifier
 * and name kept by BaseTask.
 */
package com.selrabex.fotoaikeyboard.assetpack;

import android.os.ParcelFileDescriptor;

import com.selrabex.fotoaikeyboard.task.BaseTask;

public final class FileChunk extends BaseTask {
    public final int index;
    public final long offset, size, timestamp;
    public final String path;
    /**
     * Because this is an AutoCloseInputStream, closing the stream also closes its file descriptor,
     * so whoever reads the chunk owns that close.
     */
    public final ParcelFileDescriptor.AutoCloseInputStream stream;
    public final int length, flags;

    public FileChunk(int identifier, String name, int index, long offset, int length, long size, int flags, String path, long timestamp, ParcelFileDescriptor.AutoCloseInputStream autoCloseInputStream) {
        super(identifier, name);
        this.index = index;
        this.offset = offset;
        this.length = length;
        this.size = size;
        this.flags = flags;
        this.path = path;
        this.timestamp = timestamp;
        this.stream = autoCloseInputStream;
    }

}
