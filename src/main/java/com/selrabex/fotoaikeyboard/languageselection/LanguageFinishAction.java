/*
 * Kotlin no-argument callback for the language screen whose kind chooses the effect: kind 0 shows
 * a toast saying this language cannot be set, and any other kind finishes the activity. Each path
 * returns Unit.
 */
package com.selrabex.fotoaikeyboard.languageselection;

import android.app.Activity;
import android.content.Intent;

import com.facebook.appevents.ResourceUtils;
import com.selrabex.emojikeyboard.presentation.setting.keyboardLanguage.latestFlow.EKKeyboardLanguageActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.toast.ToastHelper;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

public final class LanguageFinishAction implements Function0 {
    public final int kind;
    public final EKKeyboardLanguageActivity activity;

    public LanguageFinishAction(EKKeyboardLanguageActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        Activity activity = this.activity;
        switch (this.kind) {
            case 0:
                ToastHelper.show(R.string.you_are_not_able_to_set_this_language, activity);
                return Unit.INSTANCE;
            default:
                Intent intent = activity.getIntent();
                // The onboarding extra is read under a key taken from a string resource, with a
                // default of false; a null intent gives null, which does not equal TRUE, and the
                // activity is finished in either branch.
                if (Intrinsics.areEqual(intent != null ? Boolean.valueOf(intent.getBooleanExtra(ResourceUtils.getString(R.string.key_is_from_onboarding_screen, activity), false)) : null, Boolean.TRUE)) {
                    activity.finish();
                } else {
                    activity.finish();
                }
                return Unit.INSTANCE;
        }
    }
}
