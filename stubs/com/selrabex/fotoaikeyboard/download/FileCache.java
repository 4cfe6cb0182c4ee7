// Stand-in for the Pangle SDK's cached-file download (moved by the renaming): it holds the file
// and its progress; errors and completion are reported to nobody.
package com.selrabex.fotoaikeyboard.download;

import java.io.File;
import java.io.RandomAccessFile;

public class FileCache {
    public final Object lock = new Object();
    public boolean successful;
    public long totalLength;
    public long startOffset;
    public File file;
    public RandomAccessFile randomAccessFile;
    public final Task downloadTask = new Task();

    public static void reportError(FileCache cache, int code, String message) {
    }

    public static void complete(FileCache cache) {
    }

    public static class Task {
        public void uQ() {
        }

        public void YWK() {
        }
    }
}
