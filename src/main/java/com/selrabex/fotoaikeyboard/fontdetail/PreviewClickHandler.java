/*
 * Handles the font preview activity's one-argument callbacks, with the branch fixed at
 * construction choosing the case. Branch 0 is the body of an OnBackPressedCallback. It logs a back
 * event for the font detail screen, then asks AutoIntAdController to show an interstitial, handing
 * over PreviewBackAction branch 0 to close the screen. Branch 1 is a click listener that sends the
 * click to the back dispatcher, so a button press follows the same path as a system back press.
 * Any other branch is a click listener that opens the paywall.
 */
package com.selrabex.fotoaikeyboard.fontdetail;

import android.content.Intent;
import android.view.View;

import com.facebook.appevents.ResourceUtils;
import com.facebook.appevents.OyIbF7L6XB;
import com.selrabex.common.utilities.base.payWall.activity.PaywallActivity;
import com.selrabex.emojikeyboard.presentation.fonts.activitys.EKInstaFontPreviewActivity;
import androidx.activity.OnBackPressedCallback;
import com.selrabex.fotoaikeyboard.analytics.EventLogger;
import com.selrabex.fotoaikeyboard.autointerstitial.AutoIntAdController;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.Gson;
import androidx.activity.result.ActivityResultLauncher;
import com.selrabex.fotoaikeyboard.ui.AppUtils;
import com.selrabex.fotoaikeyboard.ui.RemoteConfigUtils;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

public final class PreviewClickHandler implements Function1 {
    public final int branch;
    public final EKInstaFontPreviewActivity activity;

    public PreviewClickHandler(EKInstaFontPreviewActivity eKInstaFontPreviewActivity, int i) {
        this.branch = i;
        this.activity = eKInstaFontPreviewActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        EKInstaFontPreviewActivity eKInstaFontPreviewActivity = this.activity;
        switch (this.branch) {
            case 0:
                OnBackPressedCallback backPressedCallback = (OnBackPressedCallback) obj;
                int i = EKInstaFontPreviewActivity.stable;
                // The Kotlin intrinsic throws if the receiver callback is null, before anything is
                // logged.
                Intrinsics.checkNotNullParameter(backPressedCallback, "$this$addCallback");
                // The getClass call is made only for its implicit null check on the activity, and
                // its result is discarded.
                eKInstaFontPreviewActivity.getClass();
                String screenName = ResourceUtils.getString(R.string.screen_cool_font_detail, eKInstaFontPreviewActivity);
                // The key is kept as the resource id itself, while the value below is resolved to
                // text. buildEventParams receives the pair in that mixed form.
                Integer actionKey = R.string.event_key_action;
                String backValue = ResourceUtils.getString(R.string.event_key_back, eKInstaFontPreviewActivity);
                Pair[] eventParamArr = new Pair[1];
                int length = 0;
                eventParamArr[length] = new Pair(actionKey, backValue);
                // The event is logged before the interstitial is requested, so the back action is
                // recorded even if no ad is shown.
                EventLogger.logEvent(ResourceUtils.buildEventParams(eKInstaFontPreviewActivity, eventParamArr), screenName);
                PreviewBackAction action = new PreviewBackAction(eKInstaFontPreviewActivity,0);
                Gson helper = AutoIntAdController.interstitialHelper;
                // The close action only runs if showInterstitial invokes it. The screen itself
                // finishes through PreviewBackAction branch 0, which calls prepareFinish and then
                // finish.
                AutoIntAdController.showInterstitial(eKInstaFontPreviewActivity, R.string.activity_preview_cool_font, true, action);
                return unit;
            case 1:
                View view = (View) obj;
                int i2 = EKInstaFontPreviewActivity.stable;
                Intrinsics.checkNotNullParameter(view, "it");
                // Going through the dispatcher means any registered back callback, such as one
                // built from case 0, handles this click the same way it handles a system back
                // press.
                eKInstaFontPreviewActivity.getOnBackPressedDispatcher().onBackPressed();
                return unit;
            default:
                View view2 = (View) obj;
                int i3 = EKInstaFontPreviewActivity.stable;
                // The Kotlin intrinsic throws if the clicked view is null.
                Intrinsics.checkNotNullParameter(view2, "it");
                ActivityResultLauncher registration = eKInstaFontPreviewActivity.paywallLauncher;

                // The paywall opens only while the activity is alive and the OyIbF7L6XB.OooOoo0
                // check returns false. A null launcher falls back to startActivity.
                if (AppUtils.isActivityAlive(eKInstaFontPreviewActivity) && !OyIbF7L6XB.OooOoo0(eKInstaFontPreviewActivity)) {
                    Intent intent = new Intent(eKInstaFontPreviewActivity, PaywallActivity.class);
                    intent.putExtra(ResourceUtils.getString(R.string.open_from, eKInstaFontPreviewActivity), ResourceUtils.getString(R.string.screen_cool_font_detail, eKInstaFontPreviewActivity));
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
