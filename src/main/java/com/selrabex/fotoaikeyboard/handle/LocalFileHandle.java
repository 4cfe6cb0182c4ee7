package com.selrabex.fotoaikeyboard.handle;

import com.selrabex.fotoaikeyboard.storage.FileHandle;

import java.io.File;

/** A handle on a local file that keeps the file's size and change time as last read. */
public class LocalFileHandle implements FileHandle {
    public final File file;
    public long length;
    public long lastModified;

    public LocalFileHandle(File file) {
        this.file = file;
        refresh();
    }

    public void refresh() {
        length = file.length();
        lastModified = file.lastModified();
    }
}
