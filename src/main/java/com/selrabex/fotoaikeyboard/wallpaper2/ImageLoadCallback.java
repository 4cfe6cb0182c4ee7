/*
 * Glide target for the downloaded background bitmap. On success it passes the stored path to
 * TextToImageFragment.openResultDelayed, and on failure it shows a try-again toast using the
 * context given at construction.
 */
package com.selrabex.fotoaikeyboard.wallpaper2;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.Toast;

import com.facebook.appevents.ResourceUtils;
import com.selrabex.fotoaikeyboard.imaging.ImageTargetBase;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

public final class ImageLoadCallback extends ImageTargetBase {
    public final Context $context;
    public final String $path;
    public final TextToImageFragment fragment;

    public ImageLoadCallback(TextToImageFragment textToImageFragment, String str, Context context) {
        this.fragment = textToImageFragment;
        this.$path = str;
        this.$context = context;
    }

    @Override
    public final void onResourceReady(Object obj) {
        // The result screen is opened from the path alone, and the decoded bitmap is not handed
        // on.
        Bitmap resource = (Bitmap) obj;
        TextToImageFragment.openResultDelayed(this.fragment, this.$path);
    }

    @Override
    public final void onLoadFailed(Drawable drawable) {
        // Uses the context captured when the load started, not the fragment's current activity.
        Toast.makeText(this.$context, ResourceUtils.getString(R.string.something_went_wrong_Please_Try_Again_Later, this.$context), Toast.LENGTH_SHORT).show();
    }
}
