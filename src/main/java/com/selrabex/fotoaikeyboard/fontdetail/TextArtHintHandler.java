/*
 * Handles leaving the text art how-to screen through one Function1 whose kind picks the role. Kind
 * 0 takes an OnBackPressedCallback and passes the exit to AutoIntAdController.showAutoInt, with an
 * ActionRunner of kind 1 as the action. Any other kind takes a clicked View and calls the
 * dispatcher's onBackPressed, so a click follows the same path as a system back press.
 */
package com.selrabex.fotoaikeyboard.fontdetail;

import android.view.View;

import com.selrabex.emojikeyboard.presentation.fonts.activitys.EKTextArtHintHowToUseActivity;
import androidx.activity.OnBackPressedCallback;
import com.selrabex.fotoaikeyboard.autointerstitial.AutoIntAdController;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.Gson;
import kotlin.Unit;
import com.selrabex.fotoaikeyboard.settings.ActionRunner;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

/** Back handling of the text art hint screen; kind 0 is the back callback, any other the back button. */
public final class TextArtHintHandler implements Function1 {
    /**
     * Fixed at construction. invoke casts its argument to OnBackPressedCallback for 0 and to View
     * otherwise, so a mismatched argument throws ClassCastException.
     */
    public final int kind;
    public final EKTextArtHintHowToUseActivity activity;

    public TextArtHintHandler(EKTextArtHintHowToUseActivity eKTextArtHintHowToUseActivity, int i) {
        this.kind = i;
        this.activity = eKTextArtHintHowToUseActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        EKTextArtHintHowToUseActivity eKTextArtHintHowToUseActivity = this.activity;
        switch (this.kind) {
            case 0:
                OnBackPressedCallback backPressedCallback = (OnBackPressedCallback) obj;
                int i = EKTextArtHintHowToUseActivity.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(backPressedCallback, "$this$addCallback");
                ActionRunner actionRunner = new ActionRunner(eKTextArtHintHowToUseActivity, 1);
                Gson interstitialHelper = AutoIntAdController.interstitialHelper;
                AutoIntAdController.showAutoInt(eKTextArtHintHowToUseActivity, R.string.activity_hint_how_to_use, true, actionRunner);
                return unit;
            default:
                int i2 = EKTextArtHintHowToUseActivity.REQUEST_CODE;
                Intrinsics.checkNotNullParameter((View) obj, "it");
                // Going through the dispatcher runs the registered kind 0 callback, if there is
                // one, instead of finishing the activity directly.
                eKTextArtHintHowToUseActivity.getOnBackPressedDispatcher().onBackPressed();
                return unit;
        }
    }
}
