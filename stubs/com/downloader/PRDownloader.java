// Replacement for PRDownloader (served by no registry reached here): the members the files call.
package com.downloader;

import android.content.Context;

public final class PRDownloader {
    static Context context;

    public static void initialize(Context context) {
        PRDownloader.context = context.getApplicationContext();
    }
}
