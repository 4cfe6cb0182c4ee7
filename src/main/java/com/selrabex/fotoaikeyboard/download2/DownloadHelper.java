/*
 * Static entry points that start file work on PurchaseSyncLauncher.ioScope and return at once:
 * processFile hands a file and its callback to DeleteFileCoroutine, and extractZip hands a zip to
 * FileExtractor, which reports later through the callback.
 */
package com.selrabex.fotoaikeyboard.download2;

import com.selrabex.fotoaikeyboard.callbacks11.CoroutineLauncher;
import com.selrabex.fotoaikeyboard.coroutine3.PurchaseSyncLauncher;
import kotlin.jvm.functions.Function1;
import com.selrabex.fotoaikeyboard.sticker2.DownloadCallback;

import java.io.File;

import okhttp3.OkHttpClient;

public abstract class DownloadHelper {
    public static File cacheDir;
    public static OkHttpClient httpClient = new OkHttpClient();

    public static final void processFile(File file, DownloadCallback downloadCallback) {
        CoroutineLauncher.launch(PurchaseSyncLauncher.ioScope, null, null, new DeleteFileCoroutine(file, downloadCallback, null), 3);
    }

    /**
     * Parameters are zip path, destination, password and callback; FileExtractor takes zip path,
     * password, destination, so str2 and str3 swap places on the way in.
     */
    public static final void extractZip(String str, String str2, String str3, Function1 function1) {
        CoroutineLauncher.launch(PurchaseSyncLauncher.ioScope, null, null, new FileExtractor(str, str3, str2, function1, null), 3);
    }
}
