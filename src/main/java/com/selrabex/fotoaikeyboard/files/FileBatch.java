package com.selrabex.fotoaikeyboard.files;

import java.io.File;

/**
 * Holds a batch of files together with a count.
 */
public final class FileBatch {
    public final File[] files;

    /**
     * Stored apart from files.length and never checked against it.
     */
    public final int count;

    public FileBatch(File[] files, int count) {
        this.files = files;
        this.count = count;
    }
}
