/*
 * Resolves local folders for GIFs and fonts, and starts a download only when the target file is
 * not already on disk. downloadIfMissing either hands back the existing file at once or launches
 * GifDownloadContinuation on the IO scope. That coroutine queues the HTTP request on the shared
 * httpClient, so the callback runs later, once the request completes. The directory helpers create
 * their folders before returning absolute paths, so callers can pass those paths straight to
 * downloadIfMissing.
 */
package com.selrabex.fotoaikeyboard.gifdownload;

import android.content.Context;
import android.util.Log;
import android.webkit.URLUtil;

import com.facebook.appevents.ResourceUtils;
import com.selrabex.fotoaikeyboard.callbacks11.CoroutineLauncher;
import com.selrabex.fotoaikeyboard.coroutine3.PurchaseSyncLauncher;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.toast.ToastHelper;
import com.selrabex.fotoaikeyboard.util7.AppUtils;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

import java.io.File;

import okhttp3.OkHttpClient;

public abstract class FileDownloadHelper {
    /**
     * Shared by every download; GifDownloadContinuation builds a new client if this field has been
     * set to null.
     */
    public static OkHttpClient httpClient = new OkHttpClient();

    public static void downloadIfMissing(String url, String fileName, String directory, Function1 callback) {
        String fontFileName;

        Intrinsics.checkNotNullParameter(url, "url");

        File file;
        // A null fileName falls back to a name derived from the URL; for example, directory
        // "/files/Gifs" with fileName "cat.gif" gives "/files/Gifs/cat.gif".
        if (fileName == null) {
            fontFileName = AppUtils.getFileName(url);
        } else {
            fontFileName = fileName;
        }
        file = new File(directory, fontFileName);
        // An existing file is reported synchronously on the caller's thread; for an invalid URL
        // nothing is launched and the callback is never invoked.
        if (file.exists()) {
            callback.invoke(file);
        } else if (URLUtil.isValidUrl(url)) {
            CoroutineLauncher.launch(PurchaseSyncLauncher.ioScope, null, null, new GifDownloadContinuation(url, callback, file, null), 3);
        }
    }

    public static String getGifDirectory(Context mContext) {
        Intrinsics.checkNotNullParameter(mContext, "mContext");
        File file = new File(AppUtils.getAppFilesSubPath(mContext, "Gifs/"));
        String stMessage = "Theme Path : " + file.getPath();
        Intrinsics.checkNotNullParameter(stMessage, "stMessage");
        Log.e("MainTag", stMessage);
        // The result of mkdirs is not checked, so the returned path may name a folder that could
        // not be created.
        if (!file.exists()) {
            file.mkdirs();
        }

        String absolutePath = file.getAbsolutePath();
        Intrinsics.checkNotNullExpressionValue(absolutePath, "getAbsolutePath(...)");
        return absolutePath;
    }

    public static String getInstaFontPath(Context mContext, String fontName) {
        Intrinsics.checkNotNullParameter(mContext, "mContext");
        File file = ToastHelper.toFile(AppUtils.getAppFilesPath(mContext, ResourceUtils.getString(R.string.directory_insta_font, mContext) + "/" + fontName));
        // Falls back to the font directory itself when the path for the font name yields no File;
        // the method returns an empty string only if that also gives null.
        if (file == null) {
            file = ToastHelper.toFile(AppUtils.getAppFilesPath(mContext, ResourceUtils.getString(R.string.directory_insta_font, mContext)));
        }
        AppUtils.ensureDirectory(file);
        if (file != null) {
            String absolutePath = file.getAbsolutePath();
            if (absolutePath != null) {
                return absolutePath;
            }
        }

        return "";
    }
}
