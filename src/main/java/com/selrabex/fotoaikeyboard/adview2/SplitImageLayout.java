/*
 * Shows progress by layering one image over another. The left image from the event sink fills the
 * frame. The right image starts at zero width and, on each update through a(), is widened to the
 * progress fraction of the frame width.
 */
package com.selrabex.fotoaikeyboard.adview2;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.five_corp.ad.internal.layouter.k;
import com.selrabex.fotoaikeyboard.adlayout.ProgressUpdate;
import com.selrabex.fotoaikeyboard.adrender.AdEventSink;
import com.selrabex.fotoaikeyboard.adrender.AdRenderer;
import com.selrabex.fotoaikeyboard.telemetry.CreativeKey;
import com.selrabex.fotoaikeyboard.image.CachedImageView;

public final class SplitImageLayout extends FrameLayout implements k {
    /**
     * The overlay whose width tracks progress; both images are created by the renderer.
     */
    public final CachedImageView progressImage;

    public SplitImageLayout(Context context, AdRenderer uiState, AdEventSink eventSink) {
        super(context);
        ImageView imageView = uiState.createImageView(context, (CreativeKey)eventSink.leftImage);
        CachedImageView progressImage = uiState.createImageView(context, (CreativeKey)eventSink.rightImage);
        this.progressImage = progressImage;

        ImageView.ScaleType scaleType = ImageView.ScaleType.FIT_XY;
        imageView.setScaleType(scaleType);
        // FIT_XY stretches each image to its view, so the overlay image is squeezed into its
        // current width rather than cropped.
        this.progressImage.setScaleType(scaleType);
        addView(imageView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Starts with zero width and grows with the progress
        addView(this.progressImage, new FrameLayout.LayoutParams(0, -1));
    }

    @Override
    public final void a(ProgressUpdate progressData) {
        ViewGroup.LayoutParams layoutParams = this.progressImage.getLayoutParams();
        // The cast truncates: a 300 px frame at progress 0.4 gives 120 px, and progress 1 covers
        // the whole frame.
        layoutParams.width = (int) (((float) getWidth()) * progressData.progress);
        // Setting the params again requests a new layout, which makes the width change take
        // effect.
        this.progressImage.setLayoutParams(layoutParams);
    }
}
