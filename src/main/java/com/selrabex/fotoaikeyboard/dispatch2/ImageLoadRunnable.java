/*
 * Captures a Uri and an ImageView so that one of three ImageViewUtils calls, chosen by a tag, runs
 * whenever this Runnable is executed.
 */
package com.selrabex.fotoaikeyboard.dispatch2;

import android.net.Uri;
import android.widget.ImageView;

import com.applovin.impl.sdk.utils.ImageViewUtils;

public final class ImageLoadRunnable implements Runnable {
    public final int commandInt;
    public final Uri imageUri;
    public final ImageView imageView;

    /**
     * The two-argument form fixes the tag at 1, so run takes the middle branch.
     */
    public ImageLoadRunnable(Uri uri, ImageView imageView) {
        this.commandInt = 1;
        this.imageUri = uri;
        this.imageView = imageView;
    }

    public ImageLoadRunnable(ImageView imageView, Uri uri, int i) {
        this.commandInt = i;
        this.imageView = imageView;
        this.imageUri = uri;
    }

    @Override
    public final void run() {
        // Tags 0 and 1 have their own branches, and any other value, such as 2, falls to the
        // default.
        switch (this.commandInt) {
            case 0:
                ImageViewUtils.eyd3OXAZgV(this.imageUri, this.imageView);
                return;
            case 1:
                ImageViewUtils.BsUTWEAMAI(this.imageUri, this.imageView);
                return;
            default:
                ImageViewUtils.Wja3o2vx62(this.imageUri, this.imageView);
                return;
        }
    }
}
