/*
 * Collects an image source and a placeholder through chained setters, then hands both to Glide for
 * the target view when into is called.
 */
package com.brasatix.theme_keyboard.image;

import android.widget.ImageView;

import com.bumptech.glide.Glide;

public class ImageLoader {
    private Object source;
    private int placeholderId;

    /**
     * Returns a fresh loader each time, so settings never carry over between loads.
     */
    public static ImageLoader getController() {
        return new ImageLoader();
    }

    public ImageLoader load(Object source) {
        this.source = source;
        return this;
    }

    public ImageLoader placeholder(int placeholderId) {
        this.placeholderId = placeholderId;
        return this;
    }

    public void into(ImageView view) {
        Glide.with(view).load(source).placeholder(placeholderId).into(view);
    }
}
