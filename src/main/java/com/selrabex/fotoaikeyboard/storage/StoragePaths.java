package com.selrabex.fotoaikeyboard.storage;

import android.content.Context;

import com.facebook.appevents.OooO0OO;
import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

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

    // Where the emoji data archives of the assets are copied and unpacked.
    public static String getEmojiDataDir(Context context) {
        return getBasePath(context) + OooO0OO.Oooo000(R.string.directory_emoji_data, context);
    }
}
