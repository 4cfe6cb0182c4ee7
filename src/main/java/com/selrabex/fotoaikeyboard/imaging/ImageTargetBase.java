/*
 * Lets subclasses of Glide's CustomTarget handle only the loaded resource. The transition is
 * dropped and the resource is forwarded to the one-argument method.
 */
package com.selrabex.fotoaikeyboard.imaging;

import android.graphics.drawable.Drawable;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

public abstract class ImageTargetBase extends CustomTarget<Object> {
    public abstract void onResourceReady(Object resource);

    @Override
    public void onResourceReady(Object resource, Transition<? super Object> transition) {
        onResourceReady(resource);
    }

    /**
     * Clearing does nothing here, so a subclass that keeps the resource must override this.
     */
    @Override
    public void onLoadCleared(Drawable placeholder) {
    }
}
