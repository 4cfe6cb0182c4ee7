/*
 * Receives the outcome of a background image download for TransformImageFragment. On error it
 * switches the generation dialog to its connection-error state. On completion it builds the
 * downloaded file's URI under the data root's "/DIYAiBackground" folder and records background
 * choices in PreferenceStore. It then starts a Glide bitmap load whose BackgroundImageTarget opens
 * the preview. If that step throws, it falls back to a cache-free load of the fragment's stored
 * imagePath.
 */
package com.selrabex.fotoaikeyboard.wallpaper2;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.RequestBuilder;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.net.Uri;
import android.util.Log;
import android.webkit.DownloadListener;

import androidx.fragment.app.FragmentActivity;

import com.selrabex.fotoaikeyboard.aiimage.GenerateAiImageDialog;
import com.selrabex.fotoaikeyboard.download2.PreferenceStore;
import com.selrabex.fotoaikeyboard.downloader.DownloadCallback;
import com.selrabex.fotoaikeyboard.drawing.TextHelper;
import com.selrabex.fotoaikeyboard.error.ApiError;
import com.selrabex.fotoaikeyboard.executors.ImageDefaults;
import kotlin.NotImplementedError;
import com.selrabex.fotoaikeyboard.player.wrapper.MiscUtils;
import com.selrabex.fotoaikeyboard.ui.RemoteConfigUtils;

import java.io.File;
import java.util.LinkedHashMap;

public final class UnsplashDownloadListener implements DownloadListener, DownloadCallback {
    public final TransformImageFragment fragment;
    public final FragmentActivity activity;
    /**
     * File name of the downloaded image inside the "/DIYAiBackground" folder.
     */
    public final String image;

    public UnsplashDownloadListener(TransformImageFragment transformImageFragment, FragmentActivity fragmentActivity, String str) {
        this.fragment = transformImageFragment;
        this.activity = fragmentActivity;
        this.image = str;
    }

    @Override // android.webkit.DownloadListener
    public final void onDownloadStart(String str, String str2, String str3, String str4, long j) {
        throw new NotImplementedError("An operation is not implemented: Not yet implemented");
    }

    @Override
    public final void onError(ApiError apiError) {
        // Only the dialog state changes here. Nothing is retried and no preview is opened.
        GenerateAiImageDialog generateAiImageDialog = this.fragment.imageState;
        if (generateAiImageDialog != null) {
            generateAiImageDialog.showConnectionError();
        }
        Log.w("msg", "unsplash error1== " + apiError.getMessage());
    }

    @Override
    public final void onComplete() {
        Log.w("msg", "unsplash onDownloadComplete== ");
        TransformImageFragment transformImageFragment = this.fragment;
        if (transformImageFragment.getActivity() != null) {
            String str = this.image;
            // The URI is built from the activity passed into the constructor, while the plain path
            // below comes from the fragment's current activity.
            Uri fromFile = Uri.fromFile(new File(TextHelper.concatStrings(MiscUtils.buildDataRootPath(this.activity), "/DIYAiBackground"), str));
            Log.w("msg", " back  yourUri ====" + fromFile);
            String valueOf = String.valueOf(fromFile);
            String concatThree = TextHelper.concatThree(MiscUtils.buildDataRootPath(RemoteConfigUtils.ensureContext(transformImageFragment.getActivity())), "/DIYAiBackground", str);
            com.bumptech.glide.request.RequestOptions imageOptions = ImageDefaults.defaultOptions;
            FragmentActivity activity = transformImageFragment.getActivity();
            if (activity != null) {
                // A new ProgressDialog replaces any earlier one, and the code below dismisses it
                // again on the normal path.
                transformImageFragment.progressDialog = new ProgressDialog(transformImageFragment.getActivity());
                try {
                    Log.w("msg", "data0----------" + valueOf);
                    try {
                        LinkedHashMap linkedHashMap = PreferenceStore.cache;
                        // The background is marked selected with its URI and a source of "sdcard",
                        // and both blur values are reset to 0.
                        PreferenceStore.put(Boolean.TRUE, "bg_select");
                        Log.w("msg", "finalUri--- " + valueOf);
                        PreferenceStore.put(valueOf, "bg_name_tmp");
                        PreferenceStore.put("sdcard", "from_bg");
                        PreferenceStore.put(0, "blur_progress");
                        PreferenceStore.put(0, "blur_progress_per");
                        Log.w("msg", "data other--------" + valueOf);
                        // imagePath is set before the load starts so the fallback below can read
                        // the same file path.
                        transformImageFragment.imagePath = concatThree;
                        RequestBuilder glideRequest = Glide.with(activity).asBitmap().load(valueOf);
                        // Mode 0 of BackgroundImageTarget opens the preview when the bitmap is
                        // ready and only toasts on failure.
                        glideRequest.into(new BackgroundImageTarget(0, transformImageFragment, valueOf));
                        // Glide loads asynchronously, so this dismissal happens as soon as the
                        // load starts, without waiting for the image.
                        Dialog dialog = transformImageFragment.progressDialog;
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                    } catch (Exception unused) {
                        // The fallback uses the application context and skips both disk and memory
                        // caches. That forces a fresh read of the file at imagePath.
                        RequestBuilder glideRequests = com.bumptech.glide.Glide.with(activity.getApplicationContext()).asBitmap();
                        Uri fromFile2 = Uri.fromFile(new File(transformImageFragment.imagePath));
                        RequestBuilder loaded = glideRequests.load(fromFile2);
                        // Resource URIs need the resource theme and signature applied.
                        RequestBuilder request = (RequestBuilder) ((RequestBuilder) (fromFile2 != null && "android.resource".equals(fromFile2.getScheme()) ? loaded : loaded)
                                .diskCacheStrategy(DiskCacheStrategy.NONE)).skipMemoryCache(true);
                        // Mode 1 saves imagePath and opens the preview whether this load succeeds
                        // or fails.
                        request.into(new BackgroundImageTarget(1, transformImageFragment, valueOf));
                    }
                } catch (Exception e) {
                    // Exceptions thrown by the fallback itself are only printed, and no preview is
                    // opened in that case.
                    e.printStackTrace();
                }
            }
        }
    }
}
