/*
 * Provides the two no-argument callbacks for the font preview activity, chosen by a branch fixed
 * at construction. Branch 0 calls prepareFinish and then finishes the activity, and
 * PreviewClickHandler passes it to the interstitial as the back action. Any other branch opens the
 * paywall, using the registered launcher when there is one and falling back to startActivity
 * otherwise. It runs only while the activity is alive and the OyIbF7L6XB.OooOoo0 check returns
 * false.
 */
package com.selrabex.fotoaikeyboard.fontdetail;

import android.content.Intent;

import com.facebook.appevents.ResourceUtils;
import com.facebook.appevents.OyIbF7L6XB;
import com.selrabex.common.utilities.base.payWall.activity.PaywallActivity;
import com.selrabex.emojikeyboard.presentation.fonts.activitys.EKInstaFontPreviewActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.activity.result.ActivityResultLauncher;
import com.selrabex.fotoaikeyboard.ui.AppUtils;
import com.selrabex.fotoaikeyboard.ui.RemoteConfigUtils;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

public final class PreviewBackAction implements Function0 {
    public final int branch;
    public final  EKInstaFontPreviewActivity activity;

    public PreviewBackAction(EKInstaFontPreviewActivity eKInstaFontPreviewActivity, int i) {
        this.branch = i;
        this.activity = eKInstaFontPreviewActivity;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        EKInstaFontPreviewActivity eKInstaFontPreviewActivity = this.activity;
        switch (this.branch) {
            case 0:
                int i = EKInstaFontPreviewActivity.stable;
                eKInstaFontPreviewActivity.prepareFinish();
                eKInstaFontPreviewActivity.finish();
                return unit;
            // Every branch other than 0 reaches this paywall path, so a mistyped branch value
            // opens the paywall instead of closing the screen.
            default:
                ActivityResultLauncher registration = eKInstaFontPreviewActivity.paywallLauncher;

                // If the activity is no longer alive or the check returns true, nothing happens
                // and the callback still returns Unit.
                if (AppUtils.isActivityAlive(eKInstaFontPreviewActivity) && !OyIbF7L6XB.OooOoo0(eKInstaFontPreviewActivity)) {
                    Intent intent = new Intent(eKInstaFontPreviewActivity, PaywallActivity.class);
                    intent.putExtra(ResourceUtils.getString(R.string.open_from, eKInstaFontPreviewActivity), ResourceUtils.getString(R.string.screen_cool_font_detail, eKInstaFontPreviewActivity));
                    // A null launcher falls back to startActivity, and then no paywall result
                    // comes back through the launcher.
                    if (registration != null) {
                        registration.launch(intent, RemoteConfigUtils.launchOptions(eKInstaFontPreviewActivity));
                    } else {
                        eKInstaFontPreviewActivity.startActivity(intent);
                    }
                }
                return unit;
        }
    }
}
