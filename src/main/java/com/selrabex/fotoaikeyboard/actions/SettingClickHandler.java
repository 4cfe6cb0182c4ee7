/*
 * Routes each settings-screen action to its effect, selected by an integer code fixed when the
 * handler is built. Most codes log an analytics event, then open a screen, a dialog, a share sheet
 * or the consent form. Some codes build new handlers with other codes and hand them on as
 * callbacks, forming chains that take a Boolean result. Code 9 leads to 11, which leads to 15, and
 * code 18 leads to 13. Each step reads and writes fields on the owning SettingActivity, such as
 * its dialog, its AdContext and its result launchers.
 */
package com.selrabex.fotoaikeyboard.actions;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;

import com.google.android.ump.UserMessagingPlatform;
import com.selrabex.common.utilities.ads.AdModuleController;
import com.selrabex.common.utilities.base.payWall.activity.PaywallActivity;
import com.selrabex.common.utilities.caller.activity.CallerSettingActivity;
import com.selrabex.emojikeyboard.activity.FaqActivity;
import com.selrabex.emojikeyboard.activity.InstallUninstallMonitoringActivity;
import com.selrabex.emojikeyboard.presentation.setting.SettingActivity;
import com.selrabex.fotoaikeyboard.toast.ToastHelper;
import androidx.activity.result.ActivityResultLauncher;
import com.selrabex.fotoaikeyboard.permission.AdContext;
import com.selrabex.fotoaikeyboard.aiimage.RateUsDialog;
import com.selrabex.fotoaikeyboard.autointerstitial.AutoIntAdController;
import com.selrabex.fotoaikeyboard.callbacks5.ConstantProvider;
import com.selrabex.fotoaikeyboard.config2.LambdaDispatcher;
import com.selrabex.fotoaikeyboard.dismissListeners.DismissDispatcher;
import com.selrabex.fotoaikeyboard.download2.PreferenceStore;
import com.selrabex.fotoaikeyboard.drawing.TextHelper;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import com.selrabex.fotoaikeyboard.analytics.EventLogger;
import com.selrabex.fotoaikeyboard.ui.AppUtils;
import com.selrabex.fotoaikeyboard.ui.RemoteConfigUtils;
import com.selrabex.fotoaikeyboard.util4.CommonKt;
import com.facebook.appevents.ResourceUtils;
import com.facebook.appevents.OyIbF7L6XB;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

/**
 * Implements a Kotlin one-argument function so it can be passed wherever the activity or its
 * helpers expect a callback. The Object argument is ignored by most codes; codes 11, 13 and 15
 * require it to be a Boolean.
 */
public final class SettingClickHandler implements Function1<Object, Unit> {
    /**
     * Fixed for the lifetime of the instance; values 0 to 18 have their own branches, and any
     * other value falls to the default branch.
     */
    public final int actionId;
    /**
     * Context for every branch. Several branches also mutate this activity's fields (dialog,
     * adContext) or read its launchers.
     */
    public final SettingActivity settingActivity;

    /**
     * The activity comes first and the action code second, so each call site pairs an activity
     * with one code, such as new SettingClickHandler(activity, 11).
     */
    public SettingClickHandler(SettingActivity settingActivity, int i) {
        this.actionId = i;
        this.settingActivity = settingActivity;
    }

    /**
     * Every path returns Unit.INSTANCE. Branches that cast obj unbox it directly, so a null or
     * non-Boolean argument to codes 11, 13 or 15 throws instead of returning.
     */
    @Override 
    public final Unit invoke(Object obj) {
        // Kept null on purpose as the fallback in the code 10 comparison. With no dialog,
        // areEqual(null, FALSE) is false, so show() is not reached.
        Boolean bool = null;
        SettingActivity settingActivity = this.settingActivity;
        Unit unit = Unit.INSTANCE;
        // actionId selects which settings screen action this callback performs
        switch (this.actionId) {
            case 0:
                // Unlike the click branches below, this event is named with the plain
                // screen_setting string, without the "_" and click suffix.
                EventLogger.logEvent(ResourceUtils.buildEventParams(settingActivity, new kotlin.Pair(Integer.valueOf(R.string.event_key_action), ResourceUtils.getString(R.string.event_key_back, settingActivity))), ResourceUtils.getString(R.string.screen_setting, settingActivity));
                // Navigation is deferred to the interstitial flow. A SettingMenuAction with code 0
                // is passed as its completion callback rather than run here.
                AutoIntAdController.showInterstitial(settingActivity, R.string.activity_setting, true, new SettingMenuAction(settingActivity, 0));
                return unit;
            case 1:
                settingActivity.getOnBackPressedDispatcher().onBackPressed();
                return unit;
            case 2:
                // The event name is screen_setting, "_" and event_key_click joined by concatThree.
                // The same pattern repeats in every click branch that follows.
                EventLogger.logEvent(ResourceUtils.buildEventParams(settingActivity, new kotlin.Pair(Integer.valueOf(R.string.event_key_action), ResourceUtils.getString(R.string.event_setting_create_own_theme, settingActivity))), TextHelper.concatThree(ResourceUtils.getString(R.string.screen_setting, settingActivity), "_", ResourceUtils.getString(R.string.event_key_click, settingActivity)));
                String string = settingActivity.getString(R.string.pref_diy_edit_theme);
                // Resets the DIY edit state before navigating: the edit flag is set false and the
                // stored path is cleared. The next step also sets the new-badge flag to true, so
                // the next screen opens fresh rather than resuming an edit.
                PreferenceStore.put(Boolean.FALSE, string);
                String string2 = settingActivity.getString(R.string.pref_diy_edit_theme_path);
                PreferenceStore.put("", string2);
                PreferenceStore.put(Boolean.TRUE, "is_diy_new_budge_visible");
                settingActivity.navigateTo(new SettingMenuAction(settingActivity, 2));
                return unit;
            case 3:
                EventLogger.logEvent(ResourceUtils.buildEventParams(settingActivity, new kotlin.Pair(Integer.valueOf(R.string.event_key_action), ResourceUtils.getString(R.string.event_setting_keyboard_languages, settingActivity))), TextHelper.concatThree(ResourceUtils.getString(R.string.screen_setting, settingActivity), "_", ResourceUtils.getString(R.string.event_key_click, settingActivity)));
                settingActivity.navigateTo(new SettingMenuAction(settingActivity, 1));
                return unit;
            case 4:
                EventLogger.logEvent(ResourceUtils.buildEventParams(settingActivity, new kotlin.Pair(Integer.valueOf(R.string.event_key_action), ResourceUtils.getString(R.string.event_setting_preferences, settingActivity))), TextHelper.concatThree(ResourceUtils.getString(R.string.screen_setting, settingActivity), "_", ResourceUtils.getString(R.string.event_key_click, settingActivity)));
                settingActivity.navigateTo(new SettingMenuAction(settingActivity, 6));
                return unit;
            case 5:
                EventLogger.logEvent(ResourceUtils.buildEventParams(settingActivity, new kotlin.Pair(Integer.valueOf(R.string.event_key_action), ResourceUtils.getString(R.string.event_setting_typing, settingActivity))), TextHelper.concatThree(ResourceUtils.getString(R.string.screen_setting, settingActivity), "_", ResourceUtils.getString(R.string.event_key_click, settingActivity)));
                settingActivity.navigateTo(new SettingMenuAction(settingActivity, 8));
                return unit;
            case 6:
                EventLogger.logEvent(ResourceUtils.buildEventParams(settingActivity, new kotlin.Pair(Integer.valueOf(R.string.event_key_action), ResourceUtils.getString(R.string.event_setting_app_languages, settingActivity))), TextHelper.concatThree(ResourceUtils.getString(R.string.screen_setting, settingActivity), "_", ResourceUtils.getString(R.string.event_key_click, settingActivity)));
                settingActivity.navigateTo(new SettingMenuAction(settingActivity, 4));
                return unit;
            case 7:
                EventLogger.logEvent(ResourceUtils.buildEventParams(settingActivity, new kotlin.Pair(Integer.valueOf(R.string.event_key_action), ResourceUtils.getString(R.string.event_setting_my_subscription, settingActivity))), TextHelper.concatThree(ResourceUtils.getString(R.string.screen_setting, settingActivity), "_", ResourceUtils.getString(R.string.event_key_click, settingActivity)));
                // Opens the store's subscription management page with a VIEW intent. Any
                // exception, such as no app able to handle the URI, is caught and shown as a toast
                // instead of crashing.
                try {
                    settingActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/account/subscriptions")));
                    return unit;
                } catch (Exception unused) {
                    String string3 = settingActivity.getResources().getString(R.string.play_store_not_available);
                    ToastHelper.showToast(settingActivity, string3);
                    return unit;
                }
            case 8:
                EventLogger.logEvent(ResourceUtils.buildEventParams(settingActivity, new kotlin.Pair(Integer.valueOf(R.string.event_key_action), ResourceUtils.getString(R.string.event_setting_about_us, settingActivity))), TextHelper.concatThree(ResourceUtils.getString(R.string.screen_setting, settingActivity), "_", ResourceUtils.getString(R.string.event_key_click, settingActivity)));
                settingActivity.navigateTo(new SettingMenuAction(settingActivity, 3));
                return unit;
            case 9:
                // Starts the chain 9 → 11 → 15. The AdContext reports its Boolean outcome to a
                // handler with code 11.
                SettingActivity settingActivity2 = this.settingActivity;
                EventLogger.logEvent(ResourceUtils.buildEventParams(settingActivity2, new kotlin.Pair(Integer.valueOf(R.string.event_key_action), ResourceUtils.getString(R.string.event_setting_call_settings, settingActivity2))), TextHelper.concatThree(ResourceUtils.getString(R.string.screen_setting, settingActivity2), "_", ResourceUtils.getString(R.string.event_key_click, settingActivity2)));
                SettingClickHandler dispatcher = new SettingClickHandler(settingActivity2, 11);
                // Sets this flag on the shared AdModuleController instance before the AdContext
                // flow opens any system dialog.
                AdModuleController.Companion.with().setControlOnPreventOpenAdForSystemDialogAndShare(true);
                // The new AdContext is stored in the activity's adContext field and then shown. It
                // receives the activity's permission and settings launchers, so those must already
                // be registered.
                AdContext.show(settingActivity2.adContext = new AdContext(settingActivity2, ResourceUtils.getString(R.string.screen_setting, settingActivity2), settingActivity2.permissionLauncher, settingActivity2.settingsLauncher, dispatcher));
                return unit;
            case 10:
                EventLogger.logEvent(ResourceUtils.buildEventParams(settingActivity, new kotlin.Pair(Integer.valueOf(R.string.event_key_action), ResourceUtils.getString(R.string.event_setting_rate_us, settingActivity))), TextHelper.concatThree(ResourceUtils.getString(R.string.screen_setting, settingActivity), "_", ResourceUtils.getString(R.string.event_key_click, settingActivity)));
                // The dialog is created lazily on the first rate-us click and then reused on later
                // clicks.
                if (settingActivity.dialog == null) {
                    settingActivity.dialog = new RateUsDialog(settingActivity, true, new ConstantProvider(7));
                }
                Dialog dialog = settingActivity.dialog;
                // Shows the dialog and logs the show event only when it exists and is not already
                // showing. Repeated taps therefore do not stack dialogs or log duplicate shows.
                if (Intrinsics.areEqual(dialog != null ? Boolean.valueOf(dialog.isShowing()) : bool, Boolean.FALSE)) {
                    Dialog dialog2 = settingActivity.dialog;
                    if (dialog2 != null) {
                        dialog2.show();
                    }
                    EventLogger.logEvent(ResourceUtils.buildEventParams(settingActivity, new kotlin.Pair(Integer.valueOf(R.string.event_key_action), Integer.valueOf(R.string.event_key_show))), ResourceUtils.getString(R.string.setting_popup_rate_us, settingActivity));
                }
                Dialog dialog3 = settingActivity.dialog;
                if (dialog3 != null) {
                    // Runs on every code 10 call, even when the dialog was already showing,
                    // replacing any earlier dismiss listener with a new DismissDispatcher.
                    dialog3.setOnDismissListener(new DismissDispatcher(settingActivity, 11));
                    return unit;
                }
                return unit;
            case 11:
                // Step two of the call-settings chain. True moves on to the overlay permission
                // request with code 15 as its callback, and false only shows the permission toast.
                boolean booleanValue = ((Boolean) obj).booleanValue();
                if (booleanValue) {
                    settingActivity.requestOverlayPermission(new SettingClickHandler(settingActivity, 15));
                    return unit;
                }
                String string4 = settingActivity.getString(R.string.please_allow_permission_to_manage_call_settings);
                ToastHelper.showToast(settingActivity, string4);
                return unit;
            case 12:
                EventLogger.logEvent(ResourceUtils.buildEventParams(settingActivity, new kotlin.Pair(Integer.valueOf(R.string.event_key_action), ResourceUtils.getString(R.string.event_setting_help_feedback, settingActivity))), TextHelper.concatThree(ResourceUtils.getString(R.string.screen_setting, settingActivity), "_", ResourceUtils.getString(R.string.event_key_click, settingActivity)));
                settingActivity.navigateTo(new SettingMenuAction(settingActivity, 7));
                return unit;
            case 13:
                // Callback from the code 18 overlay request. On false nothing happens: no toast,
                // unlike codes 11 and 15.
                boolean booleanValue2 = ((Boolean) obj).booleanValue();
                if (booleanValue2) {
                    LambdaDispatcher dispatcher2 = new LambdaDispatcher(22);
                    Intent intent = new Intent(settingActivity, InstallUninstallMonitoringActivity.class);
                    // The intent is passed through LambdaDispatcher(22) before launch, so any
                    // extras it adds are set before startActivityForResult.
                    dispatcher2.invoke(intent);
                    // A negative request code means Android delivers no result back, so this
                    // behaves as a plain start of the activity.
                    settingActivity.startActivityForResult(intent, -1, null);
                    return unit;
                }
                return unit;
            case 14:
                EventLogger.logEvent(ResourceUtils.buildEventParams(settingActivity, new kotlin.Pair(Integer.valueOf(R.string.event_key_action), ResourceUtils.getString(R.string.event_setting_faq, settingActivity))), TextHelper.concatThree(ResourceUtils.getString(R.string.screen_setting, settingActivity), "_", ResourceUtils.getString(R.string.event_key_click, settingActivity)));
                settingActivity.startActivityForResult(new Intent(settingActivity, FaqActivity.class), -1, null);
                return unit;
            case 15:
                // Final step of the 9 → 11 → 15 chain. The caller settings screen opens only if
                // both earlier steps reported true; otherwise the same toast as code 11 is shown.
                boolean booleanValue3 = ((Boolean) obj).booleanValue();
                if (booleanValue3) {
                    Intent intent2 = new Intent(settingActivity, CallerSettingActivity.class);
                    settingActivity.startActivityForResult(intent2, -1, null);
                    return unit;
                }
                String string5 = settingActivity.getString(R.string.please_allow_permission_to_manage_call_settings);
                ToastHelper.showToast(settingActivity, string5);
                return unit;
            case 16:
                EventLogger.logEvent(ResourceUtils.buildEventParams(settingActivity, new kotlin.Pair(Integer.valueOf(R.string.event_key_action), ResourceUtils.getString(R.string.event_setting_share, settingActivity))), TextHelper.concatThree(ResourceUtils.getString(R.string.screen_setting, settingActivity), "_", ResourceUtils.getString(R.string.event_key_click, settingActivity)));
                CommonKt.shareNow(settingActivity);
                return unit;
            case 17:
                // The whole branch, including its event, runs only when OyIbF7L6XB.OooOoo0 returns
                // false for this activity. The call is repeated below together with the liveness
                // check.
                if (!OyIbF7L6XB.OooOoo0(settingActivity)) {
                    EventLogger.logEvent(ResourceUtils.buildEventParams(settingActivity, new kotlin.Pair(Integer.valueOf(R.string.event_key_action), ResourceUtils.getString(R.string.event_setting_enjoy_vip, settingActivity))), TextHelper.concatThree(ResourceUtils.getString(R.string.screen_setting, settingActivity), "_", ResourceUtils.getString(R.string.event_key_click, settingActivity)));
                    ActivityResultLauncher activityResultRegistration = settingActivity.activityResultLauncher;
                    // Guards against launching from a finishing or destroyed activity; in that
                    // case the click returns without starting anything.
                    if (AppUtils.isActivityAlive(settingActivity) && !OyIbF7L6XB.OooOoo0(settingActivity)) {
                        Intent intent3 = new Intent(settingActivity, PaywallActivity.class);
                        // Tags the paywall intent with the setting screen as its open_from source.
                        intent3.putExtra(ResourceUtils.getString(R.string.open_from, settingActivity), ResourceUtils.getString(R.string.screen_setting, settingActivity));
                        // Prefers the registered launcher, which also applies the slide animation
                        // options. It falls back to startActivity, without those options, when the
                        // launcher field is null.
                        if (activityResultRegistration != null) {
                            activityResultRegistration.launch(intent3, RemoteConfigUtils.makeSlideAnimation(settingActivity));
                            return unit;
                        }
                        settingActivity.startActivity(intent3);
                        return unit;
                    }
                    return unit;
                }
                return unit;
            case 18:
                EventLogger.logEvent(ResourceUtils.buildEventParams(settingActivity, new kotlin.Pair(Integer.valueOf(R.string.event_key_action), ResourceUtils.getString(R.string.event_iu_monitor, settingActivity))), TextHelper.concatThree(ResourceUtils.getString(R.string.screen_setting, settingActivity), "_", ResourceUtils.getString(R.string.event_key_click, settingActivity)));
                // Starts the chain 18 → 13. The overlay permission outcome is delivered to a
                // handler with code 13.
                settingActivity.requestOverlayPermission(new SettingClickHandler(settingActivity, 13));
                return unit;
            default:
                // Reached by any code not matched above, including negative codes and codes above
                // 18. It logs a revoke-consent event and opens the consent SDK's privacy options
                // form.
                EventLogger.logEvent(ResourceUtils.buildEventParams(settingActivity, new kotlin.Pair(Integer.valueOf(R.string.event_key_action), ResourceUtils.getString(R.string.event_revoke_consent, settingActivity))), TextHelper.concatThree(ResourceUtils.getString(R.string.screen_setting, settingActivity), "_", ResourceUtils.getString(R.string.event_key_click, settingActivity)));
                // The form's completion goes to ConsentDismissListener, built with this activity.
                UserMessagingPlatform.showPrivacyOptionsForm(settingActivity, new ConsentDismissListener(settingActivity));
                return unit;
        }
    }
}
