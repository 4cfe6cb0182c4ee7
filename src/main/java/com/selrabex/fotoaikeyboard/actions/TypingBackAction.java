/*
 * Gives the typing-settings screen two behaviors, selected by actionId. Id 0 receives an
 * OnBackPressedCallback and asks AutoIntAdController to show an interstitial for this screen,
 * passing an ActionRunner along. Any other id receives a clicked View and turns the click into a
 * back press through the activity's dispatcher.
 */
package com.selrabex.fotoaikeyboard.actions;

import android.view.View;

import androidx.activity.ComponentActivity;

import com.selrabex.emojikeyboard.presentation.setting.SettingTypingActivity;
import androidx.activity.OnBackPressedCallback;
import com.selrabex.fotoaikeyboard.autointerstitial.AutoIntAdController;
import com.google.gson.Gson;
import kotlin.Unit;
import com.selrabex.fotoaikeyboard.settings.ActionRunner;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

public final class TypingBackAction implements Function1 {
    public final int actionId;
    public final SettingTypingActivity activity;

    public TypingBackAction(SettingTypingActivity settingTypingActivity, int i) {
        this.actionId = i;
        this.activity = settingTypingActivity;
    }

    @Override // com.selrabex.fotoaikeyboard.functions.Function1
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        ComponentActivity componentActivity = this.activity;
        switch (this.actionId) {
            case 0:
                // The argument is cast to the type each branch expects, so passing the wrong
                // object throws a ClassCastException.
                OnBackPressedCallback backPressedCallback = (OnBackPressedCallback) obj;
                int i = SettingTypingActivity.classInit;
                Intrinsics.checkNotNullParameter(backPressedCallback, "$this$addCallback");
                ActionRunner actionRunner = new ActionRunner(componentActivity, 6);
                Gson jsonParser = AutoIntAdController.interstitialHelper;
                // The ActionRunner built with id 6 is handed to showAutoInt along with the
                // screen's string id and true, rather than being run here.
                AutoIntAdController.showAutoInt(componentActivity, R.string.activity_setting_typing, true, actionRunner);
                return unit;
            default:
                View view = (View) obj;
                int i2 = SettingTypingActivity.classInit;
                Intrinsics.checkNotNullParameter(view, "it");
                // Sends the click through the back-press dispatcher, so any callbacks registered
                // there run just as they do for a system back press.
                componentActivity.getOnBackPressedDispatcher().onBackPressed();
                return unit;
        }
    }
}
