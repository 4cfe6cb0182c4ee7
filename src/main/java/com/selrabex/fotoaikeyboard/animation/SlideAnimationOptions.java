package com.selrabex.fotoaikeyboard.animation;

import android.app.ActivityOptions;
import android.os.Bundle;

import androidx.core.app.ActivityOptionsCompat;

/* Launch options that carry one platform ActivityOptions, such as a custom slide-in animation. */
public final class SlideAnimationOptions extends ActivityOptionsCompat {
    public final ActivityOptions options;

    public SlideAnimationOptions(ActivityOptions options) {
        this.options = options;
    }

    @Override
    public Bundle toBundle() {
        return options.toBundle();
    }
}
