/*
 * Handles a click that closes the hourly banner. It applies the close preference, logs a "close"
 * event, hides the banner view and deletes the banner's stored file. When redirectToSplash is set,
 * it also launches SplashActivity in a fresh task.
 */
package com.selrabex.fotoaikeyboard.keyboardpanel;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.facebook.appevents.ResourceUtils;
import com.selrabex.common.utilities.ads.AdModuleController;
import com.selrabex.common.utilities.base.firebase.rc_model.RcHourlyBannerManager;
import com.selrabex.emojikeyboard.activity.SplashActivity;
import com.selrabex.fotoaikeyboard.download2.PreferenceStore;
import com.selrabex.fotoaikeyboard.util6.AndroidUtils;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

import java.io.File;

public final class HourlyBannerCloseListener implements View.OnClickListener {
    public final KeyboardPanelController keyboard;
    public final RcHourlyBannerManager.Rc24HourBannerManager banner;
    public final File fileToDelete;
    public final boolean redirectToSplash;

    public HourlyBannerCloseListener(KeyboardPanelController keyboard, RcHourlyBannerManager.Rc24HourBannerManager banner, File fileToDelete, boolean redirectToSplash) {
        this.keyboard = keyboard;
        this.banner = banner;
        this.fileToDelete = fileToDelete;
        this.redirectToSplash = redirectToSplash;
    }

    @Override
    public final void onClick(View view) {
        AndroidUtils.applyPreference(R.string.keyboard_24_hour_close, keyboard.inputMethod);
        // The logged event carries the banner's internal/external value together with the action
        // name "close".
        keyboard.logFunctionalityEvent(banner.getInternalExternalValue(), "close");
        keyboard.getBannerView().setVisibility(View.GONE);
        // The stored RC preference is removed only when File.delete returns true, so a failed or
        // absent file leaves the preference in place.
        if (fileToDelete.delete()) {
            PreferenceStore.remove(ResourceUtils.getString(R.string.pref_key_stored_rc_of_hourly_banner, keyboard.inputMethod));
        }
        if (redirectToSplash) {
            Context context = keyboard.inputMethod;
            // The ad module's flag is set before startActivity, so it is already in place when
            // SplashActivity starts.
            AdModuleController.Companion.with().setControlOnPreventOpenAdForSystemDialogAndShare(true);
            Intent intent = new Intent(context, SplashActivity.class);
            // The keyboard's context is not an Activity, and such a context needs
            // FLAG_ACTIVITY_NEW_TASK to start one. FLAG_ACTIVITY_CLEAR_TASK makes SplashActivity
            // the root of a fresh task.
            intent.setFlags(
                    Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK
            );
            context.startActivity(intent);
        }
    }
}
