/*
 * Reacts to the end of a background image download for the text-to-image fragment. On success it
 * records the file in PreferenceStore as the chosen keyboard background, loads it as a bitmap
 * through Glide, and lets ImageLoadCallback open the result. If that setup throws, it reloads the
 * file into a BackgroundImageTarget with caching turned off. On error it tells the generation
 * dialog to show its error state and logs the message. The fragment fields progressDialog and
 * pendingTag are written here and read by the fallback path.
 */
package com.selrabex.fotoaikeyboard.wallpaper2;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.RequestBuilder;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.net.Uri;
import android.util.Log;
import android.webkit.DownloadListener;

import com.bumptech.glide.Glide;
import com.selrabex.fotoaikeyboard.aiimage.GenerateAiImageDialog;
import com.selrabex.fotoaikeyboard.downloader.DownloadCallback;
import com.selrabex.fotoaikeyboard.download2.PreferenceStore;
import com.selrabex.fotoaikeyboard.drawing.TextHelper;
import com.selrabex.fotoaikeyboard.error.ApiError;
import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.player.wrapper.MiscUtils;
import kotlin.NotImplementedError;
import com.selrabex.fotoaikeyboard.ui.RemoteConfigUtils;

import java.io.File;
import java.util.LinkedHashMap;

public final class DownloadHandler implements DownloadListener, DownloadCallback {
    public final TextToImageFragment fragment;
    public final String fileName;

    public DownloadHandler(TextToImageFragment textToImageFragment, String str) {
        this.fragment = textToImageFragment;
        this.fileName = str;
    }

    @Override
    public final void onComplete() {
        TextToImageFragment textToImageFragment = this.fragment;
        // Nothing runs once the fragment is detached, because every step below uses its activity
        // as the context.
        if (textToImageFragment.getActivity() != null) {
            String str = this.fileName;
            // File URI of fileName inside the DIYAiBackground folder under the app data root.
            // Glide loads this string, and bg_name_tmp stores it.
            String uri = Uri.fromFile(new File(TextHelper.concatStrings(MiscUtils.buildDataRootPath(RemoteConfigUtils.ensureContext(textToImageFragment.getActivity())), "/DIYAiBackground"), str)).toString();
            Intrinsics.checkNotNullExpressionValue(uri, "toString(...)");
            // Plain path built from the same three parts, kept in pendingTag for the fallback load
            // and for the bg_bitmap_tmp entry.
            String concatThree = TextHelper.concatThree(MiscUtils.buildDataRootPath(RemoteConfigUtils.ensureContext(textToImageFragment.getActivity())), "/DIYAiBackground", str);
            DiskCacheStrategy imageOptions = DiskCacheStrategy.AUTOMATIC;
            Context ensureContext = RemoteConfigUtils.ensureContext(textToImageFragment.getActivity());
            textToImageFragment.progressDialog = new ProgressDialog(ensureContext);
            try {
                LinkedHashMap cache = PreferenceStore.cache;
                PreferenceStore.put(Boolean.TRUE, "bg_select");
                PreferenceStore.put(uri, "bg_name_tmp");
                PreferenceStore.put("sdcard", "from_bg");
                PreferenceStore.put(0, "blur_progress");
                PreferenceStore.put(0, "blur_progress_per");
                textToImageFragment.pendingTag = concatThree;
                RequestBuilder request = Glide.with(ensureContext).asBitmap().load(uri);
                request.into(new ImageLoadCallback(textToImageFragment, uri, ensureContext));
                Dialog dialog = textToImageFragment.progressDialog;
                if (dialog != null) {
                    dialog.dismiss();
                }
            } catch (Exception unused) {
                // Load the saved file directly instead
                Context ensureContext2 = RemoteConfigUtils.ensureContext(textToImageFragment.getActivity());
                RequestBuilder builder = Glide.with(ensureContext2).asBitmap();
                Uri fromFile = Uri.fromFile(new File(textToImageFragment.pendingTag));
                RequestBuilder loaded = builder.load(fromFile);
                // Both the disk and memory caches are turned off, so the bitmap is decoded from
                // the file as it is on disk now, not from a copy Glide kept for the same URI.
                RequestBuilder skipMemoryCache = (RequestBuilder) ((RequestBuilder) (fromFile != null && "android.resource".equals(fromFile.getScheme()) ? loaded : loaded).diskCacheStrategy(DiskCacheStrategy.NONE)).skipMemoryCache(true);
                skipMemoryCache.into(new BackgroundImageTarget(2, textToImageFragment, uri));
            }
            LinkedHashMap cache = PreferenceStore.cache;
            // Runs after either branch, so bg_bitmap_tmp holds whatever pendingTag was when the
            // try block finished or failed.
            PreferenceStore.put(textToImageFragment.pendingTag, "bg_bitmap_tmp");
        }
    }

    @Override
    public final void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long j) {
        throw new NotImplementedError("An operation is not implemented: Not yet implemented");
    }

    /**
     * Uses aspectSelection, which is set when the premium generation dialog opens; when it is
     * null, only the log line remains.
     */
    @Override
    public final void onError(ApiError error) {
        TextToImageFragment textToImageFragment = this.fragment;
        GenerateAiImageDialog generateAiImageDialog = textToImageFragment.aspectSelection;
        if (generateAiImageDialog != null) {
            generateAiImageDialog.showError();
        }
        Log.w("msg", "unsplash error1== " + error.getMessage());
    }
}
