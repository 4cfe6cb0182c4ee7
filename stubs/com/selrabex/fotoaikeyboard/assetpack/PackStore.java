package com.selrabex.fotoaikeyboard.assetpack;

import android.content.Context;

import java.io.File;

/**
 * Replacement for Play Asset Delivery's pack storage, which its relocated code calls: the folders
 * of a pack version, of an extraction session and of its metadata, under the app's files.
 */
public final class PackStore {
    public final File root;

    public PackStore(Context context) {
        this.root = new File(context.getFilesDir(), "assetpacks");
    }

    public File getSessionDir(int sessionId, long appVersion, String packName) {
        return new File(new File(new File(new File(root, "_tmp"), packName), String.valueOf(appVersion)), String.valueOf(sessionId));
    }

    public File getMetadataDir(int sessionId, long appVersion, String packName) {
        return new File(getSessionDir(sessionId, appVersion, packName), "_metadata");
    }

    public static void deleteFile(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteFile(child);
            }
        }
        file.delete();
    }
}
