package com.selrabex.fotoaikeyboard.crashfiles;

import java.io.File;

/**
 * The directory that crash reports and their marker files are kept in.
 */
public final class CrashFileStore {
    public final File filesDir;

    public CrashFileStore(File filesDir) {
        filesDir.mkdirs();
        this.filesDir = filesDir;
    }
}
