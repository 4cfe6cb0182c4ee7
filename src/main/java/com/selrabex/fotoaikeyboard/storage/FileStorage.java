/*
 * Keeps the Context it was built with, and getAppDirectory gives the app's files directory as
 * StoragePaths.getBasePath builds it, ending with '/'.
 */
package com.selrabex.fotoaikeyboard.storage;

import android.content.Context;

// Files kept under the app's files directory.
public final class FileStorage {
    public final Context context;

    public FileStorage(Context context, byte kind) {
        this.context = context;
    }

    public static String getAppDirectory(Context context) {
        return StoragePaths.getBasePath(context);
    }
}
