/*
 * Shared Glide options that force GifDrawable decoding, locked so callers cannot change the shared
 * instance.
 */
package com.selrabex.fotoaikeyboard.util4;

import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestOptions;

public final class GlideOptions {
    public static final RequestOptions GIF_OPTIONS = RequestOptions.decodeTypeOf(GifDrawable.class).lock();
}
