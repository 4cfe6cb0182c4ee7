/*
 * Lottie failure listener that shows a placeholder image in the animation view and reports false
 * to the callback.
 */
package com.selrabex.fotoaikeyboard.ui;

import com.airbnb.lottie.LottieAnimationView;
import kotlin.jvm.functions.Function1;
import com.airbnb.lottie.LottieListener;

public final class LottieFallbackListener implements LottieListener {

    public final LottieAnimationView view;
    public final int placeholderRes;
    public final Function1 callback;

    public LottieFallbackListener(LottieAnimationView view, int placeholderRes, Function1 callback) {
        this.view = view;
        this.placeholderRes = placeholderRes;
        this.callback = callback;
    }

    @Override
    public final void onResult(Object result) {
        Throwable error = (Throwable) result;
        // The placeholder is set before the callback runs, so the callback sees the fallback
        // already in place.
        this.view.setImageResource(this.placeholderRes);
        Boolean falseValue = Boolean.FALSE;
        this.callback.invoke(falseValue);
    }
}
