/*
 * Measures the total size in bytes of a file or a whole directory tree.
 */
package com.selrabex.fotoaikeyboard.appupdate;

import android.content.Context;

import java.io.File;

public final class StorageSizer {
    public final Context context;

    public StorageSizer(Context context) {
        this.context = context;
    }


    /**
     * Recurses into directories and sums the lengths of their files. A directory that cannot be
     * listed, where listFiles returns null, counts as 0, and a missing path also yields 0 from
     * length().
     */
    public static long computeSize(File file) {
        if (file.isDirectory()) {
            File[] files = file.listFiles();
            long size = 0;
            if (files != null) {
                for (int i = 0; i < files.length; i++) {
                    size += computeSize(files[i]);
                }
            }
            return size;
        }
        return file.length();
    }
}
