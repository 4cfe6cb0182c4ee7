package com.selrabex.fotoaikeyboard.prothemes;

import com.selrabex.emojikeyboard.presentation.theme_reel.ProThemeDetailActivity;
import com.selrabex.fotoaikeyboard.toast.ToastHelper;
import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Run on the main thread when the pro theme's font fetch failed: shows the error's message, or the network error without one. */
public final class ProThemeErrorTask implements Function0 {
    public final ProThemeDetailActivity activity;
    public final Throwable error;
    public final int kind;

    public ProThemeErrorTask(ProThemeDetailActivity activity, Throwable error, int kind) {
        this.activity = activity;
        this.error = error;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (activity.isFinishing()) {
            return Unit.INSTANCE;
        }
        String message = error.getMessage();
        if (message != null && !message.isEmpty()) {
            ToastHelper.showToast(activity, message);
        } else {
            ToastHelper.showToast(R.string.error_network_connection, activity);
        }
        return Unit.INSTANCE;
    }
}
