/*
 * Applies one UI update to an AdScheduler's video, logo and image views, picked by the action code
 * given at construction. Most codes toggle the video view's keep-screen-on flag and show or hide
 * the logo. Code 1 also captures the current TextureView frame into the image view. Any code
 * outside 0 to 5 restores the playing state by keeping the screen on and hiding both the logo and
 * the image.
 */
package com.selrabex.fotoaikeyboard.adview2;

import android.graphics.Bitmap;
import android.util.Log;
import android.view.TextureView;
import android.view.View;
import android.widget.ImageView;

import com.selrabex.fotoaikeyboard.ad.AdUtils;
import com.selrabex.fotoaikeyboard.ad2.AdSlotPair;
import com.selrabex.fotoaikeyboard.adcontrol.AdController;
import com.selrabex.fotoaikeyboard.notification3.Dispatcher;
import com.selrabex.fotoaikeyboard.scheduler.AdScheduler;

import java.util.ArrayList;

public final class VisibilityRunnable implements Runnable {
    public final AdScheduler holder;
    public final int action;

    public VisibilityRunnable(AdScheduler adScheduler, int action) {
        this.action = action;
        this.holder = adScheduler;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Bitmap bitmap;
        switch (this.action) {
            // Code 0 only releases keep-screen-on.
            case 0:
                ((VideoAdView) this.holder.videoView).setKeepScreenOn(false);
                return;
            // Code 1 freezes the last video frame by copying the texture into a new RGB_565 bitmap
            // the size of the view, then showing it in the image view.
            case 1: {
                AdScheduler adScheduler = this.holder;
                ((VideoAdView) adScheduler.videoView).setKeepScreenOn(false);
                AdController adController = (AdController) adScheduler.controller;
                TextureView textureView = (TextureView) adScheduler.textureView;
                try {
                    // createBitmap throws when the width or height is 0, and getBitmap may fail
                    // too. Either failure is posted with code 4 to each cached slot and treated as
                    // no bitmap.
                    bitmap = textureView.getBitmap(Bitmap.createBitmap(textureView.getWidth(), textureView.getHeight(), Bitmap.Config.RGB_565));
                } catch (Exception e) {
                    String message = e.getMessage() + "\n" + Log.getStackTraceString(e);
                    for (AdSlotPair adSlotPair : (ArrayList<AdSlotPair>) ((Dispatcher) adController.cachedAds).getSnapshotList()) {
                        AdUtils.postError(4, adSlotPair.settings, message, adSlotPair.info);
                    }
                    bitmap = null;
                }
                // A null bitmap is reported and leaves the image view as it was.
                if (bitmap == null) {
                    for (AdSlotPair adSlotPair : (ArrayList<AdSlotPair>) ((Dispatcher) adController.cachedAds).getSnapshotList()) {
                        AdUtils.postError(4, adSlotPair.settings, "getBitmap returns null, ignored", adSlotPair.info);
                    }
                    return;
                }
                ImageView imageView = (ImageView) adScheduler.imageView;
                imageView.setImageBitmap(bitmap);
                imageView.setVisibility(View.VISIBLE);
                return;
            }
            // Code 2 releases the screen and shows the logo.
            case 2: {
                AdScheduler adScheduler = this.holder;
                ((VideoAdView) adScheduler.videoView).setKeepScreenOn(false);
                ((AdLogoView) adScheduler.logoView).setVisibility(View.VISIBLE);
                return;
            }
            // Code 3 keeps the screen on and removes the logo from layout.
            case 3: {
                AdScheduler adScheduler = this.holder;
                ((VideoAdView) adScheduler.videoView).setKeepScreenOn(true);
                ((AdLogoView) adScheduler.logoView).setVisibility(View.GONE);
                return;
            }
            // Code 4 only shows the logo and leaves keep-screen-on untouched.
            case 4:
                ((AdLogoView) this.holder.logoView).setVisibility(View.VISIBLE);
                return;
            // Code 5 releases the screen and hides the logo.
            case 5: {
                AdScheduler adScheduler = this.holder;
                ((VideoAdView) adScheduler.videoView).setKeepScreenOn(false);
                ((AdLogoView) adScheduler.logoView).setVisibility(View.GONE);
                return;
            }
            // Any other code also hides the frame frozen by code 1.
            default: {
                AdScheduler adScheduler = this.holder;
                ((VideoAdView) adScheduler.videoView).setKeepScreenOn(true);
                ((AdLogoView) adScheduler.logoView).setVisibility(View.GONE);
                ((ImageView) adScheduler.imageView).setVisibility(View.GONE);
                return;
            }
        }
    }
}
