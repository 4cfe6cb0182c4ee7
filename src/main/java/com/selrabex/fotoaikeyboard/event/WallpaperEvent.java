/*
 * Sets a bitmap as the device wallpaper on a worker thread while a loading dialog is shown. bitmap
 * must be assigned before start is called. The worker calls WallpaperManager.setBitmap, then posts
 * back to the UI thread to record the outcome in applied, close the dialog and run onApplied on
 * success.
 */
package com.selrabex.fotoaikeyboard.event;

import android.app.Activity;
import android.app.WallpaperManager;
import android.graphics.Bitmap;
import android.util.Log;

import androidx.constraintlayout.widget.Guideline;

import com.selrabex.fotoaikeyboard.dialogs.FeedbackDialog;
import com.selrabex.fotoaikeyboard.dismissListeners.DismissDispatcher;

import kotlin.jvm.functions.Function0;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

/**
 * Applies a loaded wallpaper bitmap: shows the loading panel at the guideline while the bitmap is set on the
 * device, then runs onApplied. Closing the panel without an applied wallpaper is logged as a dismiss
 * (DismissDispatcher kind 17). category, id and name label the events.
 */
public final class WallpaperEvent {
    public final Guideline guideline;
    public final Activity activity;
    public final Function0 onApplied;
    public final String categoryName;
    public final String wallpaperId;
    public final String wallpaperName;
    /**
     * Must be set before start; a null bitmap makes start do nothing.
     */
    public Bitmap bitmap;
    /**
     * Written on the UI thread once setBitmap has finished.
     */
    public boolean applied;

    public WallpaperEvent(Guideline guideline, Activity activity, Function0 onApplied, String categoryName, String wallpaperId, String wallpaperName) {
        this.guideline = guideline;
        this.activity = activity;
        this.onApplied = onApplied;
        this.categoryName = categoryName;
        this.wallpaperId = wallpaperId;
        this.wallpaperName = wallpaperName;
    }

    public final void start() {
        // Without an activity or a bitmap, nothing is shown and onApplied never runs.
        if (activity == null || bitmap == null) {
            return;
        }
        // Reset before the dialog opens, so a dismiss during this attempt sees false until the
        // result arrives.
        applied = false;
        FeedbackDialog dialog = new FeedbackDialog(guideline, activity, activity.getString(R.string.loading));
        dialog.setOnDismissListener(new DismissDispatcher(this, 17));
        dialog.showIfActive();
        // Captured locally, so the worker uses the bitmap taken at start even if the field is
        // reassigned afterwards.
        Bitmap image = bitmap;
        new Thread(() -> {
            boolean done;
            try {
                // A blocking call, which is why it runs off the UI thread; any exception is logged
                // and counts as not applied.
                WallpaperManager.getInstance(activity).setBitmap(image);
                done = true;
            } catch (Exception e) {
                Log.e("WallpaperEvent", "setBitmap", e);
                done = false;
            }
            // A final copy, because the lambda can capture only effectively final variables and
            // done is assigned in two branches.
            boolean success = done;
            activity.runOnUiThread(() -> {
                // Set before the dialog is dismissed, so the dismiss handler already sees the
                // outcome.
                applied = success;
                dialog.dismissIfActive();
                if (success && onApplied != null) {
                    onApplied.invoke();
                }
            });
        }).start();
    }
}
