/*
 * Handles the one-argument callbacks of ProfileActivity, choosing the behaviour by switchId. Two
 * branches recolour a tab's title on selection and unselection, and the selected one also logs an
 * analytics event if the tab was pressed. The other branches handle the premium, back and settings
 * actions. Each of those builds an event name from resource strings, passes resource-id/text pairs
 * through ResourceUtils.buildEventParams to EventLogger.logEvent, and then navigates. Every branch
 * returns Unit.
 */
package com.selrabex.fotoaikeyboard.callbacks5;

import com.google.android.material.tabs.TabLayout;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.facebook.appevents.ResourceUtils;
import com.facebook.appevents.OyIbF7L6XB;
import com.selrabex.common.utilities.base.payWall.activity.PaywallActivity;
import com.selrabex.emojikeyboard.activity.ProfileActivity;
import com.selrabex.emojikeyboard.presentation.setting.SettingActivity;
import androidx.activity.OnBackPressedCallback;
import com.selrabex.fotoaikeyboard.analytics.EventLogger;
import com.selrabex.fotoaikeyboard.drawing.TextHelper;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;
import kotlin.Unit;
import androidx.activity.result.ActivityResultLauncher;
import com.selrabex.fotoaikeyboard.ui.AppUtils;
import com.selrabex.fotoaikeyboard.ui.RemoteConfigUtils;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

public final class ProfileClickHandler implements Function1 {
    /**
     * Branch selector: 0 selected tab, 1 premium click, 2 back callback, 3 back view click, 4
     * settings click, any other value unselected tab.
     */
    public final int switchId;
    public final ProfileActivity activity;

    public ProfileClickHandler(ProfileActivity activity, int switchId) {
        this.switchId = switchId;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        // Shared by both tab branches; it stays null when the tab has no custom view or that view
        // lacks tab_text_title, and then no colour is set.
        TextView textView = null;
        Unit unit = Unit.INSTANCE;
        ProfileActivity profileActivity = this.activity;
        switch (this.switchId) {
            case 0:
                TabLayout.Tab interstitialAd2 = (TabLayout.Tab) obj;
                int i = ProfileActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(interstitialAd2, "tab");
                View view = interstitialAd2.getCustomView();
                if (view != null) {
                    textView = (TextView) view.findViewById(R.id.tab_text_title);
                }
                if (textView != null) {
                    textView.setTextColor(ResourceUtils.getColor(R.color.color_text_primary, profileActivity));
                }
                // The event is logged only if the tab view is pressed at this moment, so a
                // selection made in code with the view not pressed logs nothing.
                if (Intrinsics.areEqual(interstitialAd2.view.isPressed(), Boolean.TRUE)) {
                    // Pick the analytics category from the tab position
                    int i2 = interstitialAd2.getPosition();
                    // Position 0 and any position outside 1 to 3 keep tag_my_theme; 1 gives
                    // home_custom_theme, 2 tag_sticker and 3 event_ai_wallpaper.
                    int i3 = R.string.tag_my_theme;
                    if (i2 != 0) {
                        if (i2 != 1) {
                            if (i2 != 2) {
                                if (i2 == 3) {
                                    i3 = R.string.event_ai_wallpaper;
                                }
                            } else {
                                i3 = R.string.tag_sticker;
                            }
                        } else {
                            i3 = R.string.home_custom_theme;
                        }
                    }
                    Pair[] eventParamArr = new Pair[2];
                    String string = ResourceUtils.getString(i3, profileActivity);
                    // The event name is the profile-tab string, an underscore, then the category
                    // text; with strings profile_tab and sticker it becomes profile_tab_sticker.
                    String concatThree = TextHelper.concatThree(ResourceUtils.getString(R.string.event_key_profile_tab, profileActivity), "_", string);
                    // Pair keys are string resource ids, while the values are already-resolved
                    // text.
                    eventParamArr[0] = new Pair(R.string.event_key_action, ResourceUtils.getString(R.string.event_key_click, profileActivity));
                    eventParamArr[1] = new Pair(R.string.event_key_category, string);
                    EventLogger.logEvent(ResourceUtils.buildEventParams(profileActivity, eventParamArr), concatThree);
                }
                return unit;
            case 1:
                View view2 = (View) obj;
                int i4 = ProfileActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(view2, "it");
                profileActivity.getClass();
                String concatThree3 = TextHelper.concatThree(ResourceUtils.getString(R.string.screen_frag_profile, profileActivity), "_", ResourceUtils.getString(R.string.premium_click, profileActivity));
                Pair[] eventParamArr3 = new Pair[1];
                eventParamArr3[0] = new Pair(R.string.event_key_action, ResourceUtils.getString(R.string.event_key_click, profileActivity));
                EventLogger.logEvent(ResourceUtils.buildEventParams(profileActivity, eventParamArr3), concatThree3);
                // Read before the checks; when it is null the paywall is started with
                // startActivity, without the slide animation options.
                ActivityResultLauncher activityResultRegistration = profileActivity.resultLauncher;
                // The click event above is always logged, but the paywall opens only while the
                // activity is alive and OyIbF7L6XB.OooOoo0 returns false.
                if (AppUtils.isActivityAlive(profileActivity) && !OyIbF7L6XB.OooOoo0(profileActivity)) {
                    Intent intent = new Intent(profileActivity, PaywallActivity.class);
                    // Tags the launch with the profile screen name under the open_from key.
                    intent.putExtra(ResourceUtils.getString(R.string.open_from, profileActivity), ResourceUtils.getString(R.string.screen_frag_profile, profileActivity));
                    if (activityResultRegistration != null) {
                        activityResultRegistration.launch(intent, RemoteConfigUtils.makeSlideAnimation(profileActivity));
                    } else {
                        profileActivity.startActivity(intent);
                    }
                }
                return unit;
            case 2:
                OnBackPressedCallback backPressedCallback = (OnBackPressedCallback) obj;
                int i5 = ProfileActivity.DEFAULT_FLAG;
                // The back event is logged before finish, so it is recorded even though the
                // activity then closes.
                Intrinsics.checkNotNullParameter(backPressedCallback, "$this$addCallback");
                profileActivity.getClass();
                String string3 = ResourceUtils.getString(R.string.screen_frag_profile, profileActivity);
                Pair[] eventParamArr4 = new Pair[1];
                eventParamArr4[0] = new Pair(R.string.event_key_action, ResourceUtils.getString(R.string.event_key_back, profileActivity));
                EventLogger.logEvent(ResourceUtils.buildEventParams(profileActivity, eventParamArr4), string3);
                profileActivity.finish();
                return unit;
            case 3:
                View view3 = (View) obj;
                int i6 = ProfileActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(view3, "it");
                // Goes through the dispatcher instead of finishing directly, so an enabled
                // OnBackPressedCallback handles it first; with none enabled, the default back
                // handling applies.
                profileActivity.getOnBackPressedDispatcher().onBackPressed();
                return unit;
            case 4:
                View view4 = (View) obj;
                int i7 = ProfileActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(view4, "it");
                profileActivity.getClass();
                String concatThree4 = TextHelper.concatThree(ResourceUtils.getString(R.string.screen_frag_profile, profileActivity), "_", ResourceUtils.getString(R.string.setting, profileActivity));
                Pair[] eventParamArr5 = new Pair[1];
                eventParamArr5[0] = new Pair(R.string.event_key_action, ResourceUtils.getString(R.string.event_key_click, profileActivity));
                EventLogger.logEvent(ResourceUtils.buildEventParams(profileActivity, eventParamArr5), concatThree4);
                // A negative request code means no result is delivered back to onActivityResult
                // for this launch.
                profileActivity.startActivityForResult(new Intent(profileActivity, SettingActivity.class), -1, null);
                return unit;
            default:
                // Counterpart of the selected-tab branch without analytics; it resets the title to
                // the secondary text colour.
                TabLayout.Tab interstitialAd22 = (TabLayout.Tab) obj;
                int i8 = ProfileActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(interstitialAd22, "tab");
                View view5 = interstitialAd22.getCustomView();
                if (view5 != null) {
                    textView = (TextView) view5.findViewById(R.id.tab_text_title);
                }
                if (textView != null) {
                    textView.setTextColor(ResourceUtils.getColor(R.color.color_text_secondary, profileActivity));
                }
                return unit;
        }
    }
}
