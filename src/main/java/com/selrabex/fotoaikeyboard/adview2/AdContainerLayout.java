/*
 * A FrameLayout that hands its work to an AdContainerView presenter built from the constructor's
 * collaborators. attachAd fills the presenter's root layout with a background image chosen by
 * orientation, then adds the ad view at zero size. On each bounds change, onLayout picks the
 * landscape or portrait layout config and clears cached child views if the config changed. It then
 * sizes the ad view to the config's aspect ratio. Any failure during that layout is posted to
 * every ad slot in the dispatcher snapshot instead of propagating.
 */
package com.selrabex.fotoaikeyboard.adview2;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.selrabex.fotoaikeyboard.ad.AdUtils;
import com.selrabex.fotoaikeyboard.ad2.AdSlotPair;
import com.selrabex.fotoaikeyboard.adcache.AdPackRequest;
import com.selrabex.fotoaikeyboard.adcontrol.AdController;
import com.selrabex.fotoaikeyboard.adlayout.AdContainerView;
import com.selrabex.fotoaikeyboard.adlayout.AdLayoutView;
import com.selrabex.fotoaikeyboard.core.ActivityHolder;
import com.selrabex.fotoaikeyboard.core.AdPlayerController;
import com.selrabex.fotoaikeyboard.image.ImageSource;
import com.selrabex.fotoaikeyboard.media.AdCache;
import com.selrabex.fotoaikeyboard.metadata.AdMetadata;
import com.selrabex.fotoaikeyboard.model3.CustomLayoutConfig;
import com.selrabex.fotoaikeyboard.notification3.Dispatcher;
import com.selrabex.fotoaikeyboard.player.wrapper.FileStore;
import com.selrabex.fotoaikeyboard.views.ViewUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class AdContainerLayout extends FrameLayout {
    public final AdContainerView presenter;

    static {
        AdContainerLayout.class.toString();
    }

    public AdContainerLayout(Activity activity, ActivityHolder activityHolder, AdController adController, AbstractVideoView abstractVideoView, AdPackRequest adPackRequest, AdCache adCache, AdPlayerController adPlayerController, AdMetadata adMetadata, FileStore fileStore) {
        super(activity);
        this.presenter = new AdContainerView(this, activity, activityHolder, adController, abstractVideoView, adPackRequest, adCache, adPlayerController, adMetadata, fileStore);
    }

    public final void attachAd() {
        ImageSource imageSource;
        AdContainerView adContainerView = this.presenter;
        adContainerView.adView.layouter.setupTouchArea();
        FrameLayout rootLayout = adContainerView.rootLayout;
        int width = rootLayout.getWidth();
        int height = rootLayout.getHeight();
        AdCache adCache = adContainerView.adData;
        // Only a strictly wider root counts as landscape, so a square root uses portraitContent;
        // for example, 1920x1080 picks content.
        if (width > height) {
            imageSource = (ImageSource) adCache.content;
        } else {
            imageSource = (ImageSource) adCache.portraitContent;
        }
        // With no image for this orientation, only the ad view is added.
        if (imageSource != null) {
            adContainerView.imageView = adContainerView.imageFactory.createImageView(adContainerView.activity, imageSource);
            // -1 by -1 is MATCH_PARENT both ways, and 17 is Gravity.CENTER. Adding the image first
            // keeps it beneath the ad view.
            rootLayout.addView(adContainerView.imageView, new FrameLayout.LayoutParams(-1, -1, 17));
            adContainerView.imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        }
        // The ad view starts at 0x0, and onLayout later gives it its real size.
        rootLayout.addView(adContainerView.adView, new FrameLayout.LayoutParams(0, 0, 17));
    }

    @Override // android.view.View
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        CustomLayoutConfig customLayoutConfig;
        super.onLayout(changed, left, top, right, bottom);
        // Layout is recomputed only when the bounds actually moved or resized.
        if (changed) {
            int width = right - left;
            int height = bottom - top;
            AdContainerView adContainerView = this.presenter;
            adContainerView.getClass();
            AdContainerLayout2 adContainerLayout2 = adContainerView.adView;
            Throwable error;
            try {
                CustomLayoutConfig currentConfig = adContainerLayout2.getCustomLayoutConfig();
                AdCache adCache = adContainerView.adData;
                // The same orientation rule as attachAd applies, so a square area takes
                // portraitConfig.
                if (width > height) {
                    customLayoutConfig = (CustomLayoutConfig) adCache.landscapeConfig;
                } else {
                    customLayoutConfig = (CustomLayoutConfig) adCache.portraitConfig;
                }
                // The comparison is by identity. On a switch, the layouter adopts the new model,
                // and every cached child view is recycled and forgotten so it gets rebuilt for
                // that model.
                if (currentConfig != customLayoutConfig) {
                    AdLayoutView adLayoutView = adContainerLayout2.layouter;
                    adLayoutView.container.isInLayout();
                    adLayoutView.layoutModel = customLayoutConfig;
                    HashMap viewMap = adLayoutView.viewMap;
                    for (Map.Entry entry : (Set<Map.Entry>) viewMap.entrySet()) {
                        ViewUtils.recycle((View) entry.getValue());
                    }
                    viewMap.clear();
                }
                CustomLayoutConfig newConfig = adContainerLayout2.getCustomLayoutConfig();
                // With no config for this orientation, the ad view collapses to 0x0.
                if (newConfig == null) {
                    adContainerLayout2.setLayoutParams(new FrameLayout.LayoutParams(0, 0));
                } else {
                    // Fit the configured aspect ratio into the available space
                    int scaledHeight = newConfig.height * width;
                    int scaledWidth = newConfig.width * height;
                    // Cross-multiplying compares the two aspect ratios without division. For
                    // example, a 1000x800 area and a 16:9 config give 9*1000=9000 against
                    // 16*800=12800, so the width fills at 1000 and the height is 9000/16=562,
                    // truncated.
                    if (scaledHeight < scaledWidth) {
                        adContainerLayout2.setLayoutParams(new FrameLayout.LayoutParams(width, scaledHeight / newConfig.width, 17));
                    } else {
                        // Otherwise the height fills, and the width is scaledWidth divided by the
                        // config height, centered.
                        adContainerLayout2.setLayoutParams(new FrameLayout.LayoutParams(scaledWidth / newConfig.height, height, 17));
                    }
                }
                adContainerView.showOverlayView(width);
                return;
            } catch (Throwable th) {
                error = th;
            }
            // Any throwable from the block becomes a stack trace string, posted with code 6 to
            // each ad slot in the controller's dispatcher snapshot; layout itself does not
            // rethrow.
            String stackTraceString = Log.getStackTraceString(error);
            for (AdSlotPair adSlotPair : (ArrayList<AdSlotPair>) ((Dispatcher) adContainerView.adRequest.cachedAds).getSnapshotList()) {
                AdUtils.postError(6, adSlotPair.settings, stackTraceString, adSlotPair.info);
            }
        }
    }
}
