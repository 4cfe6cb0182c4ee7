/*
 * Click handler whose behaviour is fixed by mode at construction. Mode 0 passes the three stored
 * objects and the clicked view to a u1 helper. Any other mode handles a tap on the keyboard's
 * 24-hour banner. In that path the stored objects are read as the panel controller, the banner
 * config and a file. The path logs the click, redirects, hides the banner, drops the cached file
 * and its preference, then starts an activity.
 */
package com.selrabex.fotoaikeyboard.dismissListeners;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.applovin.impl.sdk.k;
import com.applovin.impl.u1;
import com.selrabex.common.utilities.base.firebase.rc_model.RcHourlyBannerManager;
import com.selrabex.fotoaikeyboard.keyboardpanel.KeyboardPanelController;
import com.selrabex.fotoaikeyboard.download2.PreferenceStore;
import com.facebook.appevents.ResourceUtils;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

import java.io.File;
import java.util.LinkedHashMap;

public final class ClickListener implements View.OnClickListener {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int mode;

    public ClickListener(Object first, Object second, Object third, int mode) {
        this.mode = mode;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0: {
                u1.OooOOO0((u1)first, (Activity)second, (k)third, view);
                break;
            }

            default: {
                final KeyboardPanelController keyboardPanelController = (KeyboardPanelController) first;
                Context context = keyboardPanelController.context;
                ResourceUtils.logEvent(R.string.keyboard_24_hour_click, context);
                final RcHourlyBannerManager.Rc24HourBannerManager rc24HourBannerObject = (RcHourlyBannerManager.Rc24HourBannerManager) second;
                // The redirect is handled before the banner is hidden, with an empty string as the
                // second argument.
                keyboardPanelController.handleRedirect(rc24HourBannerObject.getInternalExternalValue(), "");
                keyboardPanelController.getBannerView().setVisibility(View.GONE);
                File file = (File) third;
                // The stored preference key is removed only when delete returns true. If the file
                // is already missing or cannot be deleted, the preference stays, but the intent
                // below is still built and sent.
                if (file.delete()) {
                    LinkedHashMap map = PreferenceStore.cache;
                    PreferenceStore.remove(com.facebook.appevents.ResourceUtils.getString(R.string.pref_key_stored_rc_of_hourly_banner, context));
                }
                // Each extra is keyed by a string resource. The internal-redirect flag is sent as
                // the text "true" or "false" through String.valueOf, not as a boolean extra.
                Intent intent = keyboardPanelController.createRedirectIntent();
                intent.putExtra(keyboardPanelController.resources.getString(R.string.key_is_internal_redirect), String.valueOf(rc24HourBannerObject.isInternalRedirect()));
                intent.putExtra(keyboardPanelController.resources.getString(R.string.key_internal_external_value), rc24HourBannerObject.getInternalExternalValue());
                intent.putExtra(keyboardPanelController.resources.getString(R.string.key_id), rc24HourBannerObject.getId());
                context.startActivity(intent);
            }
        }
    }
}
