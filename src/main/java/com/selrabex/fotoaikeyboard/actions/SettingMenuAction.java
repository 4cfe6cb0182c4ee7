/*
 * Runs one settings-menu item per invoke, chosen by actionId, and always returns Unit. Most items
 * open another screen through an explicit Intent. Four of them (ids 1, 3, 6 and the default) first
 * pass the Intent to a LambdaDispatcher built with a fixed number, then start it with
 * startActivityForResult and request code -1. Case 0 closes the settings screen. Case 5 opens the
 * paywall only when the activity is alive and OooOoo0 returns false. Any id outside 0–7 lands in
 * the default typing-settings entry.
 */
package com.selrabex.fotoaikeyboard.actions;

import android.content.Intent;

import com.selrabex.common.utilities.base.payWall.activity.PaywallActivity;
import com.selrabex.emojikeyboard.presentation.setting.AboutUsActivity;
import com.selrabex.emojikeyboard.presentation.setting.EKKBSettingPreferencesActivity;
import com.selrabex.emojikeyboard.presentation.setting.SettingActivity;
import com.selrabex.emojikeyboard.presentation.setting.SettingTypingActivity;
import com.selrabex.emojikeyboard.presentation.setting.appLanguage.LanguageActivity;
import com.selrabex.emojikeyboard.presentation.setting.keyboardLanguage.latestFlow.EKKeyboardLanguageActivity;
import com.selrabex.fotoaikeyboard.ui.RemoteConfigUtils;
import com.selrabex.fotoaikeyboard.config2.LambdaDispatcher;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.prefs.BooleanPrefs;
import androidx.activity.result.ActivityResultLauncher;
import kotlin.Unit;
import com.selrabex.fotoaikeyboard.analytics.EventLogger;
import com.selrabex.fotoaikeyboard.ui.AppUtils;
import com.facebook.appevents.OyIbF7L6XB;
import com.facebook.appevents.ResourceUtils;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

public final class SettingMenuAction implements Function0 {
    /**
     * Ids 0 through 7 each map to a distinct item, and any other value runs the default branch.
     */
    public final int actionId;
    public final SettingActivity activity;

    public SettingMenuAction(SettingActivity settingActivity, int i) {
        this.actionId = i;
        this.activity = settingActivity;
    }

    @Override // com.selrabex.fotoaikeyboard.functions.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        SettingActivity settingActivity = this.activity;
        switch (this.actionId) {
            case 0:
                int i2 = SettingActivity.classInit;
                settingActivity.getClass();
                int i3 = SettingActivity.classInit;
                // finish() only schedules destruction, so onCleanup still runs on the live
                // activity within this same call.
                settingActivity.finish();
                settingActivity.onCleanup();
                return unit;
            case 1:
                int i4 = SettingActivity.classInit;
                LambdaDispatcher lambdaDispatcher = new LambdaDispatcher(19);
                Intent intent = new Intent(settingActivity, EKKeyboardLanguageActivity.class);
                // The dispatcher is invoked on the Intent before launch, so whatever it sets on
                // the Intent is in place when the screen starts.
                lambdaDispatcher.invoke(intent);
                // On Android a negative request code makes startActivityForResult act like
                // startActivity, so no result comes back to the settings screen.
                settingActivity.startActivityForResult(intent, -1, null);
                return unit;
            case 2:
                int i5 = SettingActivity.classInit;
                // This item delegates the whole flow to BooleanPrefs instead of building an Intent
                // here.
                BooleanPrefs.startFlow(settingActivity, false, null, 24);
                return unit;
            case 3:
                int i6 = SettingActivity.classInit;
                LambdaDispatcher lambdaDispatcher2 = new LambdaDispatcher(21);
                Intent intent2 = new Intent(settingActivity, AboutUsActivity.class);
                lambdaDispatcher2.invoke(intent2);
                settingActivity.startActivityForResult(intent2, -1, null);
                return unit;
            case 4:
                int i7 = SettingActivity.classInit;
                // Throws a NullPointerException naming "context" if the activity field was
                // constructed as null.
                Intrinsics.checkNotNullParameter(settingActivity, "context");
                Intent intent3 = new Intent(settingActivity, LanguageActivity.class);
                // Marks the language screen as not opened from the splash screen, and starts it
                // plainly with no dispatcher and no result.
                intent3.putExtra(ResourceUtils.getString(R.string.IS_FROM_SPLASH, settingActivity), false);
                settingActivity.startActivity(intent3);
                return unit;
            case 5:
                // The launcher field may be null, and the code at the else branch covers that
                // case.
                ActivityResultLauncher activityResultRegistration = settingActivity.activityResultLauncher;
                // Both conditions must hold, otherwise this item does nothing and just returns
                // Unit.
                if (AppUtils.isActivityAlive(settingActivity) && !OyIbF7L6XB.OooOoo0(settingActivity)) {
                    Intent intent4 = new Intent(settingActivity, PaywallActivity.class);
                    // Tells the paywall its source by putting the setting-screen string under the
                    // open_from key.
                    intent4.putExtra(ResourceUtils.getString(R.string.open_from, settingActivity), ResourceUtils.getString(R.string.screen_setting, settingActivity));
                    if (activityResultRegistration != null) {
                        // The launcher path carries slide-animation options, while the fallback
                        // below starts the paywall with no options and no result.
                        activityResultRegistration.launch(intent4, RemoteConfigUtils.makeSlideAnimation(settingActivity));
                    } else {
                        settingActivity.startActivity(intent4);
                    }
                }
                return unit;
            case 6:
                int i8 = SettingActivity.classInit;
                LambdaDispatcher lambdaDispatcher3 = new LambdaDispatcher(20);
                Intent intent5 = new Intent(settingActivity, EKKBSettingPreferencesActivity.class);
                lambdaDispatcher3.invoke(intent5);
                settingActivity.startActivityForResult(intent5, -1, null);
                return unit;
            case 7:
                int i9 = SettingActivity.classInit;
                // Delegates to EventLogger.openFromMenu with false and starts nothing directly.
                EventLogger.openFromMenu(settingActivity, false);
                return unit;
            default:
                int i10 = SettingActivity.classInit;
                // Reached for ids 8 and above or negative ids, and follows the same
                // dispatcher-then-start pattern as cases 1, 3 and 6.
                LambdaDispatcher lambdaDispatcher4 = new LambdaDispatcher(23);
                Intent intent6 = new Intent(settingActivity, SettingTypingActivity.class);
                lambdaDispatcher4.invoke(intent6);
                settingActivity.startActivityForResult(intent6, -1, null);
                return unit;
        }
    }
}
