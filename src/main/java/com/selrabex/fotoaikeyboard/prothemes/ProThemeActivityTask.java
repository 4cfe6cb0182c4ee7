package com.selrabex.fotoaikeyboard.prothemes;

import com.selrabex.emojikeyboard.presentation.theme_reel.ProThemeDetailActivity;
import com.selrabex.fotoaikeyboard.toast.ToastHelper;
import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Run on the main thread when the pro theme's font fetch gave no font: kind 2 tells the user it could not be loaded. */
public final class ProThemeActivityTask implements Function0 {
    public final ProThemeDetailActivity activity;
    public final int kind;

    public ProThemeActivityTask(ProThemeDetailActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (!activity.isFinishing()) {
            ToastHelper.showToast(R.string.exception_error_bad_request, activity);
        }
        return Unit.INSTANCE;
    }
}
