package com.selrabex.fotoaikeyboard.storage;

import android.content.Context;

// Folders under the app's files directory.
public final class StoragePaths {
    private StoragePaths() {
    }

    // The files directory, ending with '/'.
    public static String getBasePath(Context context) {
        return context.getFilesDir().getAbsolutePath() + "/";
    }

    public static String getFilesPath(Context context) {
        return getBasePath(context);
    }

    public static String getBaseDirectory(Context context) {
        return getBasePath(context);
    }

    // Where AssetCopier puts the emoji data of the assets: the files directory itself, where the
    // panels read normal_kaomoji.json, advance_kaomoji.json and artmoji.json.
    public static String getEmojiDataDir(Context context) {
        return getBasePath(context);
    }
}
