/*
 * Function0 that shows a toast with the error's message on the detail activity, falling back to
 * the something_went_wrong string when the message is null. caseIndex picks a branch, and both
 * branches behave the same.
 */
package com.selrabex.fotoaikeyboard.themereel2;

import com.selrabex.emojikeyboard.presentation.theme_reel.ProThemeDetailActivity;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import com.selrabex.fotoaikeyboard.toast.ToastHelper;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

public final class ThemeErrorToast implements Function0 {

    /**
     * 0 selects the first branch; any other value falls to default.
     */
    public final int caseIndex;

    public final ProThemeDetailActivity activity;

    public final Throwable error;

    /**
     * Argument order differs from field order: activity, error, then case index.
     */
    public ThemeErrorToast(ProThemeDetailActivity proThemeDetailActivity, Throwable th, int i) {
        this.caseIndex = i;
        this.activity = proThemeDetailActivity;
        this.error = th;
    }

    @Override
    public final Object invoke() {
        int i = this.caseIndex;
        Unit unit = Unit.INSTANCE;
        Throwable th = this.error;
        switch (i) {
            case 0:
                ProThemeDetailActivity proEKThemeReelAdapter2 = this.activity;
                String message = th.getMessage();
                // A null message, as from an exception thrown without one, is replaced by the
                // localized fallback so the toast never receives null.
                if (message == null) {
                    message = proEKThemeReelAdapter2.getString(R.string.something_went_wrong);
                    Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                }
                ToastHelper.showToast(proEKThemeReelAdapter2, message);
                return unit;
            default:
                ProThemeDetailActivity proEKThemeReelAdapter3 = this.activity;
                String message2 = th.getMessage();
                if (message2 == null) {
                    message2 = proEKThemeReelAdapter3.getString(R.string.something_went_wrong);
                    Intrinsics.checkNotNullExpressionValue(message2, "getString(...)");
                }
                ToastHelper.showToast(proEKThemeReelAdapter3, message2);
                return unit;
        }
    }
}
