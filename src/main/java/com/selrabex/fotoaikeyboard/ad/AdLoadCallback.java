/*
 * Sends the result of an image load to one of several targets, chosen by kind. Kind 0 goes to a
 * native-image listener, 1 to an image-load listener, 2 to an AdMetricsView that shows the image,
 * and any other value to a CachedImageView. A successful load passes the bitmap along. A failed
 * load gives a null image to kind 1 and the error to the ad session of kind 2, while other kinds
 * ignore failures.
 */
package com.selrabex.fotoaikeyboard.ad;

import android.graphics.Bitmap;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.five_corp.ad.internal.cache.e;
import com.selrabex.fotoaikeyboard.ad2.AdError2;
import com.selrabex.fotoaikeyboard.ad2.AdRequestManager;
import com.selrabex.fotoaikeyboard.adview2.AdMetricsView;
import com.selrabex.fotoaikeyboard.layout.AdFrameLayout;

public final class AdLoadCallback implements e {
    public final int kind;
    public final Object target;

    @Override
    public final void a(final AdError2 error) {
        // Kind 1 listeners learn of a failure only through a null bitmap, so they must accept
        // null.
        switch (this.kind) {
            case 0:
                break;
            case 1:
                ((com.selrabex.fotoaikeyboard.common.ImageLoadListener) this.target).onImageLoad(null);
                break;
            case 2:
                ((AdMetricsView) this.target).adSession.Wja3o2vx62(0, error);
                return;
            default:
                return;
        }
    }

    @Override
    public final void a(final Bitmap bitmap) {
        switch (this.kind) {
            case 0:
                ((com.selrabex.fotoaikeyboard.nativead.NativeImageListener) this.target).onImageLoad(bitmap);
                return;
            case 1:
                ((com.selrabex.fotoaikeyboard.common.ImageLoadListener) this.target).onImageLoad(bitmap);
                return;
            case 2: {
                final AdMetricsView adMetricsView = (AdMetricsView) this.target;
                // Every successful load creates a new ImageView and adds it to the container with
                // the container's config as layout params.
                final ImageView imageView = new ImageView(adMetricsView.context);
                adMetricsView.imageView = imageView;
                imageView.setImageBitmap(bitmap);
                final AdFrameLayout container = adMetricsView.container;
                container.addView(adMetricsView.imageView, (FrameLayout.LayoutParams) container.config);
                final com.five_corp.ad.HISPj7KHQ7 adSession = adMetricsView.adSession;
                adSession.OooO = true;
                adSession.OooO0O0 = Long.MAX_VALUE;
                final AdRequestManager requestManager = adSession.OooO0o_2;
                // Event 16 is sent only once, the first time an image is shown.
                if (!requestManager.shown) {
                    requestManager.shown = true;
                    // The shown flag is set even when the sink is disabled, so a manager that is
                    // first shown while disabled never sends event 16.
                    if (requestManager.stateHolder.eventSink.config.enabled) {
                        requestManager.dispatchEvent(16, 0L, 0.0, null, null);
                    }
                }
                return;
            }
            default:
                ((com.selrabex.fotoaikeyboard.imageview.CachedImageView) this.target).setImageBitmap(bitmap);
                return;
        }
    }

    /**
     * The kind has to match the target's runtime type, because each branch casts target and a
     * mismatch throws ClassCastException.
     */
    public AdLoadCallback(final Object target, final int kind) {
        this.kind = kind;
        this.target = target;
    }

    private final void handleError(final AdError2 error) {}

    private final void handleFailure(final AdError2 error) {}
}
