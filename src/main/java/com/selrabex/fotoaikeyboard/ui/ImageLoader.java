/*
 * Loads images into AppCompatImageView instances, mostly through Glide. loadWithFallback and
 * loadWithContext apply the shared default request options held in a lazy, use one resource as
 * both placeholder and error image, and turn off GIF animation. They set that resource directly
 * instead when the activity is destroyed, the URL has no text or there is no network. Local files
 * load through Glide with automatic disk caching, and loadDecodedBitmap decodes and scales a
 * bitmap on the calling thread.
 */
package com.selrabex.fotoaikeyboard.ui;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.appcompat.widget.AppCompatImageView;

import com.selrabex.fotoaikeyboard.utils2.MiscUtilsKt;
import kotlin.Lazy;
import com.bumptech.glide.load.resource.gif.GifOptions;
import kotlin.LazyKt;
import com.selrabex.fotoaikeyboard.saveable.ProviderSwitch;
import com.selrabex.fotoaikeyboard.text.StringUtils;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

import java.io.File;

public abstract class ImageLoader {

    /**
     * Built by ProviderSwitch(17) on first access; lazyInstance is the same Lazy, so both names
     * share one options object.
     */
    public static final Lazy lazyRequestOptions = LazyKt.lazy(new ProviderSwitch(17));
    public static final Lazy lazyInstance = lazyRequestOptions;


    /**
     * A null or missing file does nothing and leaves the view as it was; the same resource serves
     * as both placeholder and error image.
     */
    public static final void loadFile(AppCompatImageView view, File file, int errorRes) {
        if (file != null && file.exists()) {
            ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) com.bumptech.glide.Glide.with(view.getContext())
                    .as(Drawable.class).load(file)
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)).skipMemoryCache(false)).placeholder(errorRes))
                    .error(errorRes)).into(view);
        }
    }

    /**
     * Decodes the file sampled toward size by size, then scales it by size on the caller's thread;
     * a null or blank path, or any exception, leaves the previous image in place.
     */
    public static final void loadDecodedBitmap(AppCompatImageView view, String path, int size) {
        try {
            if (path != null && !StringUtils.isBlank(path)) {

                Bitmap bm = MiscUtilsKt.decodeSampledBitmap(size, size, path);
                Bitmap bmp_ = MiscUtilsKt.scaleBitmap(bm, size);
                view.setImageBitmap(bmp_);
            }
        } catch (Exception e) {
        }

    }



    // path is a URL or a local file path; Glide takes both.
    public static void loadImage(AppCompatImageView view, String path) {
        // Unlike loadWithFallback, it checks neither the network nor the activity state.
        com.bumptech.glide.Glide.with(view.getContext()).load(path)
                .placeholder(R.drawable.ic_item_keyboard_loading_placeholder).into(view);
    }

    public static void loadImage(AppCompatImageView view, String url, int errorRes) {
        loadWithFallback(view, url, errorRes);
    }

    public static void load(AppCompatImageView view, String path, int size) {
        loadDecodedBitmap(view, path, size);
    }

    public static void loadWithDefaultPlaceholder(AppCompatImageView view, String url) {
        // Use the keyboard-specific loading placeholder as fallback
        loadWithFallback(view, url,R.drawable.ic_item_keyboard_loading_placeholder);
    }



    public static final void loadWithFallback(AppCompatImageView view, String url, int errorRes) {
        // A null view goes to the end of the method, where nothing is set.
        if (!AppUtils.isActivityDestroyed(view != null ? view.getContext() : null) && com.facebook.appevents.AppEventsHelper.hasText(url) && view != null) {
            Context context = view.getContext();
            if (context != null && AppUtils.isNetworkAvailable(context)) {

                RequestManager glideOptions = com.bumptech.glide.Glide.with(view.getContext());
                // Sets the shared options as this RequestManager's defaults before load, so the
                // builder created next inherits them.
                glideOptions.applyDefaultRequestOptions((RequestOptions) lazyRequestOptions.getValue());
                BaseRequestOptions request = (RequestBuilder) glideOptions.load(url)
                        .placeholder(errorRes);
                request = request.error(errorRes);

                // Only the first frame of a GIF is shown.
                request = request.set(
                        GifOptions.DISABLE_ANIMATION,
                        Boolean.TRUE
                );

                ((RequestBuilder) request).into(view);

                // Returning here keeps the direct resource set below from replacing the request
                // just started.
                return;
            }
        }

        if (view != null) {
            view.setImageResource(errorRes);
        }

    }

    /**
     * Uses the given context for the checks and for Glide, or the view's context when that is
     * null; view must not be null, since the else branch and the fallback both call it.
     */
    public static final void loadWithContext(AppCompatImageView view, Context context, String url, int errorRes) {

        if (context == null) {
            context = view.getContext();
            if (context == null) {
                return;
            }
        }

        if (!AppUtils.isActivityDestroyed(context) && com.facebook.appevents.AppEventsHelper.hasText(url) && AppUtils.isNetworkAvailable(context)) {
            RequestManager glideOptions = Glide.with(context);
            glideOptions.applyDefaultRequestOptions((RequestOptions) lazyRequestOptions.getValue());
            BaseRequestOptions request = (RequestBuilder) glideOptions.load(url)
                    .placeholder(errorRes);
            request = request.error(errorRes);

            request = request.set(
                    GifOptions.DISABLE_ANIMATION,
                    Boolean.TRUE
            );

            ((RequestBuilder) request).into(view);
        } else {
            view.setImageResource(errorRes);
        }

    }
}
