package com.selrabex.fotoaikeyboard.util;

import android.content.Context;

import androidx.core.app.ActivityOptionsCompat;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

// Launch options for the paywall: the screen slides up over the current one.
public final class LaunchOptions {

    public static ActivityOptionsCompat create(Context context) {
        return ActivityOptionsCompat.makeCustomAnimation(context, R.anim.subcription_slide_in_up, 0);
    }
}
