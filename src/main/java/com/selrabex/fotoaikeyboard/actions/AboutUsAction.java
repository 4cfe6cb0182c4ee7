/*
 * Handles the About Us screen's events, one Kotlin Function1 per action code, with the branch
 * chosen by the integer passed at construction. Case 0 takes an OnBackPressedCallback as its
 * argument, and every other branch takes the clicked View. Every branch except case 1 first logs
 * an analytics event named by the about-us-click string, with one action parameter that names the
 * button. Then it opens an email composer, the privacy policy page or a social link read from
 * remote config, or it goes through AutoIntAdController's interstitial. Every branch returns Unit.
 */
package com.selrabex.fotoaikeyboard.actions;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.facebook.appevents.ResourceUtils;
import com.facebook.appevents.AppEventsHelper;
import com.selrabex.common.utilities.ads.AdModuleController;
import com.selrabex.emojikeyboard.presentation.setting.AboutUsActivity;
import com.selrabex.fotoaikeyboard.toast.ToastHelper;
import androidx.activity.OnBackPressedCallback;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.util4.AppUtils;
import com.google.gson.Gson;
import com.selrabex.fotoaikeyboard.ui.RemoteConfigUtils;
import com.selrabex.fotoaikeyboard.autointerstitial.AutoIntAdController;
import com.selrabex.fotoaikeyboard.settings.ActionRunner;
import kotlin.Pair;
import kotlin.Unit;
import com.selrabex.fotoaikeyboard.analytics.EventLogger;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

public final class AboutUsAction implements Function1 {
    /**
     * The code selects the branch: 0 for back-press handling, 1 to 6 for the named buttons, and
     * any other value falls to the default branch, which opens the YouTube link.
     */
    public AboutUsAction(AboutUsActivity aboutUsActivity, int i) {
        this.action = i;
        this.activity = aboutUsActivity;
    }

    public final int action;

    public final AboutUsActivity activity;

    @Override
    public final Object invoke(Object obj) {
        AboutUsActivity activity = this.activity;
        Unit unit = Unit.INSTANCE;

        // Each branch casts obj to the type it expects, so an instance built with a code must only
        // be invoked with that code's argument type, or the cast throws ClassCastException.
        switch (this.action) {
            case 0: {
                OnBackPressedCallback $this$addCallback = (OnBackPressedCallback) obj;
                int i3 = AboutUsActivity.initMarker;
                // Kotlin's parameter check throws at once on a null argument, before anything is
                // logged.
                Intrinsics.checkNotNullParameter($this$addCallback, "$this$addCallback");
                String event = ResourceUtils.getString(R.string.about_us_click, activity);
                int i4 = R.string.event_key_action;
                String param = ResourceUtils.getString(R.string.event_key_back, activity);
                EventLogger.logEvent(ResourceUtils.buildEventParams(activity,
                        new Pair(i4, param)), event);
                // The follow-up action, built with code 4, is not run here; it is handed to
                // showAutoInt along with the screen's title resource, so what runs after the
                // interstitial is up to AutoIntAdController.
                ActionRunner action2 = new ActionRunner(activity, 4);
                Gson
                        jsonParser = AutoIntAdController.interstitialHelper;
                AutoIntAdController.showAutoInt(activity, R.string.activity_setting_about_us,
                        true, action2);
                return unit;
            }

            case 1: {
                View it2 = (View) obj;
                int i5 = AboutUsActivity.initMarker;
                Intrinsics.checkNotNullParameter(it2, "it");
                // The click is routed through the back dispatcher rather than finishing the
                // activity directly, so any registered back callbacks handle it exactly as they
                // would a system back press.
                activity.getOnBackPressedDispatcher().onBackPressed();
                return unit;
            }

            case 2: {
                View it3 = (View) obj;
                int i6 = AboutUsActivity.initMarker;
                Intrinsics.checkNotNullParameter(it3, "it");
                String event = ResourceUtils.getString(R.string.about_us_click, activity);
                int i7 = R.string.event_key_action;
                String param = ResourceUtils.getString(R.string.event_key_contact_us, activity);
                EventLogger.logEvent(ResourceUtils.buildEventParams(activity,
                        new Pair(i7, param)), event);
                try {
                    // The ad-module flag is set before the external intent is started, so it is
                    // already in place when control leaves for the mail app.
                    AdModuleController.Companion.with()
                            .setControlOnPreventOpenAdForSystemDialogAndShare(true);

                    // SENDTO with a mailto URI matches only apps that handle mail addresses; the
                    // subject and text extras only prefill the composer.
                    Intent intent = new Intent(Intent.ACTION_SENDTO);
                    intent.setData(Uri.parse("mailto:feedback@mail.example"));
                    intent.putExtra(Intent.EXTRA_SUBJECT, "enter subject");
                    intent.putExtra(Intent.EXTRA_TEXT, "Insert text");
                    // If no app can handle the intent, startActivity throws
                    // ActivityNotFoundException; the catch below takes it, along with any other
                    // exception from this block, and shows a toast instead.
                    activity.startActivity(intent);

                } catch (Exception e) {
                    ToastHelper.showToast(activity, "No email app found");
                }
                return unit;
            }

            case 3: {
                View it4 = (View) obj;
                int i8 = AboutUsActivity.initMarker;
                Intrinsics.checkNotNullParameter(it4, "it");
                String event = ResourceUtils.getString(R.string.about_us_click, activity);
                int i9 = R.string.event_key_action;
                String param = ResourceUtils.getString(R.string.event_key_privacy_policy, activity);
                EventLogger.logEvent(ResourceUtils.buildEventParams(activity,
                        new Pair(i9, param)), event);

                // The URL is read from remote config on every click, so a changed config value
                // takes effect without rebuilding this callback.
                String privacyPolicyUrl = RemoteConfigUtils.getConfig().getPrivacy_policy_url();
                AppEventsHelper.openInBrowser(activity, privacyPolicyUrl, true);
                return unit;
            }

            case 4: {
                View it5 = (View) obj;
                int i10 = AboutUsActivity.initMarker;
                Intrinsics.checkNotNullParameter(it5, "it");
                String event = ResourceUtils.getString(R.string.about_us_click, activity);
                int i11 = R.string.event_key_action;
                String param = ResourceUtils.getString(R.string.event_check_for_update, activity);
                EventLogger.logEvent(ResourceUtils.buildEventParams(activity,
                        new Pair(i11, param)), event);
                // This branch only logs the event and opens nothing.
                return unit;
            }

            case 5: {
                View it6 = (View) obj;
                int i12 = AboutUsActivity.initMarker;
                Intrinsics.checkNotNullParameter(it6, "it");
                String event = ResourceUtils.getString(R.string.about_us_click, activity);
                int i13 = R.string.event_key_action;
                String param = ResourceUtils.getString(R.string.event_key_facebook, activity);
                EventLogger.logEvent(ResourceUtils.buildEventParams(activity,
                        new Pair(i13, param)), event);

                // Like the other social branches, the link is fetched from the remote config's
                // social media section at click time and passed to AppUtils.openLink.
                String facebookLink = RemoteConfigUtils.getConfig().getSocial_media_link().getFacebook();
                AppUtils.openLink(activity, facebookLink);
                return unit;
            }

            case 6: {
                View it7 = (View) obj;
                int i14 = AboutUsActivity.initMarker;
                Intrinsics.checkNotNullParameter(it7, "it");
                String event = ResourceUtils.getString(R.string.about_us_click, activity);
                int i15 = R.string.event_key_action;
                String param = ResourceUtils.getString(R.string.event_key_instagram, activity);
                EventLogger.logEvent(ResourceUtils.buildEventParams(activity,
                        new Pair(i15, param)), event);

                String instagramLink = RemoteConfigUtils.getConfig().getSocial_media_link().getInstagram();
                AppUtils.openLink(activity, instagramLink);
                return unit;
            }

            // Any action code other than 0 to 6 lands here.
            default: {
                View it8 = (View) obj;
                int i16 = AboutUsActivity.initMarker;
                Intrinsics.checkNotNullParameter(it8, "it");
                String event = ResourceUtils.getString(R.string.about_us_click, activity);
                int i17 = R.string.event_key_action;
                String param = ResourceUtils.getString(R.string.event_key_youtube, activity);
                EventLogger.logEvent(ResourceUtils.buildEventParams(activity,
                        new Pair(i17, param)), event);

                String youtubeLink = RemoteConfigUtils.getConfig().getSocial_media_link().getYoutube();
                AppUtils.openLink(activity, youtubeLink);
                return unit;
            }
        }
    }
}
