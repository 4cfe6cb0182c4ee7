/*
 * Implements the main screen's callbacks as one Function1 whose caseIndex picks the branch that
 * invoke runs. Each branch casts its argument to the type it expects and returns Unit. Cases 0 to
 * 4 and 9 react to navigation and view clicks, case 3 to an update-check error, and any index
 * above 9 to a back press. Cases 5 to 8 form a chain in which each step builds a new instance with
 * the next index as its continuation: notification permission, then a phone-state permission
 * dialog, then an overlay permission dialog, then the rating dialog. Steps 6 to 8 clear the
 * activity's isPermissionFlowActive flag when the activity is finishing or destroyed, and step 8
 * always clears it.
 */
package com.selrabex.fotoaikeyboard.callbacks5;

import android.app.Dialog;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;

import com.facebook.appevents.ResourceUtils;
import com.facebook.appevents.AppEventsHelper;
import com.facebook.appevents.OyIbF7L6XB;
import com.selrabex.common.utilities.ads.AdModuleController;
import com.selrabex.common.utilities.base.firebase.RcManager$wasRatingDialogCounterMatched$$inlined$convertToList$1;
import com.selrabex.common.utilities.base.payWall.activity.PaywallActivity;
import com.selrabex.emojikeyboard.activity.AppExitActivity;
import com.selrabex.emojikeyboard.activity.MainScreenActivity;
import com.selrabex.emojikeyboard.activity.ProfileActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.OnBackPressedCallback;
import com.selrabex.fotoaikeyboard.permission.AdContext;
import com.selrabex.fotoaikeyboard.analytics.EventLogger;
import com.selrabex.fotoaikeyboard.audio.OverlayController;
import com.selrabex.fotoaikeyboard.autointerstitial.AutoIntAdController;
import com.selrabex.fotoaikeyboard.callbacks.BackgroundTask;
import com.selrabex.fotoaikeyboard.callbacks.GifBindAction;
import com.selrabex.fotoaikeyboard.callbacks11.CoroutineLauncher;
import kotlin.collections.EmptyList;
import com.selrabex.fotoaikeyboard.config2.LambdaDispatcher;
import com.selrabex.fotoaikeyboard.aiimage.ExitRatingDialog;
import com.selrabex.fotoaikeyboard.aiimage.RateUsDialog;
import com.selrabex.fotoaikeyboard.dismissListeners.DismissDispatcher;
import com.selrabex.fotoaikeyboard.download2.PreferenceStore;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.Gson;
import kotlin.Pair;
import kotlin.Unit;
import com.selrabex.fotoaikeyboard.logging.LogUtils;
import com.selrabex.fotoaikeyboard.navigation.NavigationItem;
import com.selrabex.fotoaikeyboard.remoteconfig.RemoteConfigFetcher;
import kotlinx.coroutines.GlobalScope;
import com.selrabex.fotoaikeyboard.ui.AppUtils;
import com.selrabex.fotoaikeyboard.ui.DeviceInfoUtils;
import com.selrabex.fotoaikeyboard.ui.RemoteConfigUtils;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

import java.util.LinkedHashMap;
import java.util.List;

public final class MainScreenLambda2 implements Function1 {
    /**
     * Selects the branch in invoke; 0 to 9 have their own cases and every other value falls
     * through to the back-press handler.
     */
    public final int caseIndex;
    /**
     * Activity whose state, launchers and dialogs every branch reads or replaces.
     */
    public final MainScreenActivity activity;

    public MainScreenLambda2(MainScreenActivity mainScreenActivity, int i) {
        this.caseIndex = i;
        this.activity = mainScreenActivity;
    }

    @Override // com.selrabex.fotoaikeyboard.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.caseIndex) {
            case 0:
                final NavigationItem item = (NavigationItem) obj;
                int i2 = MainScreenActivity.$stable;
                Intrinsics.checkNotNullParameter(item, "item");
                final MainScreenActivity mainScreenActivity = this.activity;
                // The navigation work is wrapped in a task so it can run either directly or after
                // the auto interstitial.
                BackgroundTask task = new BackgroundTask(16, item, mainScreenActivity);
                // With auto interstitials enabled, the task is handed to showAutoInt as its
                // continuation instead of running here, so this path does not invoke it a second
                // time.
                if (mainScreenActivity.autoIntEnabled.getValue().booleanValue()) {
                    Gson jsonParser = AutoIntAdController.interstitialHelper;
                    AutoIntAdController.showAutoInt(mainScreenActivity, R.string.screen_home, false, task);
                    return Unit.INSTANCE;
                }
                task.invoke();
                return Unit.INSTANCE;
            case 1:
                View view = (View) obj;
                int i3 = MainScreenActivity.$stable;
                Intrinsics.checkNotNullParameter(view, "it");
                Pair[] pairs = {
                    new Pair(Integer.valueOf(R.string.event_key_action), ResourceUtils.getString(R.string.event_profile_click, this.activity))
                };
                // The event name is the home screen string with the _top suffix appended; case 2
                // builds the same name for the paywall click.
                String eventName = ResourceUtils.getString(R.string.screen_home, this.activity).concat(ResourceUtils.getString(R.string._top, this.activity));

                EventLogger.logEvent(ResourceUtils.buildEventParams(this.activity, pairs), eventName);

                this.activity.startActivity(new Intent(this.activity, ProfileActivity.class));
                return Unit.INSTANCE;
            case 2:
                View view2 = (View) obj;
                int i4 = MainScreenActivity.$stable;
                Intrinsics.checkNotNullParameter(view2, "it");
                final MainScreenActivity mainScreenActivity2 = this.activity;
                Pair[] pairs2 = {
                    new Pair(Integer.valueOf((int) R.string.event_key_action), ResourceUtils.getString(R.string.event_paywall_click, mainScreenActivity2))
                };
                String eventName2 = ResourceUtils.getString(R.string.screen_home, mainScreenActivity2).concat(ResourceUtils.getString(R.string._top, mainScreenActivity2));

                EventLogger.logEvent(ResourceUtils.buildEventParams(mainScreenActivity2, pairs2), eventName2);

                ActivityResultLauncher activityResultRegistration = mainScreenActivity2.paywallLauncher;
                // The paywall opens only while the activity is active and OyIbF7L6XB.OooOoo0
                // returns false; otherwise the click is only logged.
                if (AppUtils.isActivityActive(mainScreenActivity2) && !OyIbF7L6XB.OooOoo0(mainScreenActivity2)) {
                    Intent intent = new Intent(mainScreenActivity2, (Class<?>) PaywallActivity.class);
                    intent.putExtra(ResourceUtils.getString(R.string.open_from, mainScreenActivity2), ResourceUtils.getString(R.string.screen_home, mainScreenActivity2));
                    // With a registered paywallLauncher the activity gets the result and the
                    // remote-config launch options are applied; without one it falls back to a
                    // plain start with no result.
                    if (activityResultRegistration != null) {
                        activityResultRegistration.launch(intent, RemoteConfigUtils.getLaunchOptions(mainScreenActivity2));
                    } else {
                        mainScreenActivity2.startActivity(intent);
                    }
                }
                return Unit.INSTANCE;
            case 3:
                Exception error = (Exception) obj;
                int i5 = MainScreenActivity.$stable;
                Intrinsics.checkNotNullParameter(error, "error");
                // The error is logged only when the activity holds an appUpdateManager; otherwise
                // it is dropped.
                if (this.activity.appUpdateManager != null) {
                    LogUtils.logError("Failed to check in-progress update: " + error.getMessage());
                }
                return Unit.INSTANCE;
            case 4:
                View view3 = (View) obj;
                int i6 = MainScreenActivity.$stable;
                Intrinsics.checkNotNullParameter(view3, "it");
                // HomeEventLambda is started on GlobalScope, so it is not bound to the activity's
                // lifecycle; the request is then marked as user-initiated before notification
                // permission is asked for, with LambdaDispatcher(11) as the callback.
                CoroutineLauncher.launch(GlobalScope.INSTANCE, null, null, new HomeEventLambda(this.activity, null), 3);
                this.activity.permissionRequestedByUser = true;
                this.activity.requestNotificationPermission(new LambdaDispatcher(11), true);
                return Unit.INSTANCE;
            case 5:
                ((Boolean) obj).booleanValue();
                int i7 = MainScreenActivity.$stable;
                final MainScreenActivity mainScreenActivity3 = this.activity;
                // Start of the permission chain: the Boolean argument is ignored, and notification
                // permission is requested with step 6 as the callback.
                mainScreenActivity3.requestNotificationPermission(new MainScreenLambda2(mainScreenActivity3, 6), false);
                return Unit.INSTANCE;
            case 6:
                ((Boolean) obj).booleanValue();
                int i8 = MainScreenActivity.$stable;
                final MainScreenActivity mainScreenActivity4 = this.activity;
                // A finishing or destroyed activity ends the chain here, clearing
                // isPermissionFlowActive.
                if (mainScreenActivity4.isFinishing() || mainScreenActivity4.isDestroyed()) {
                    mainScreenActivity4.isPermissionFlowActive = false;
                    return Unit.INSTANCE;
                }
                MainScreenLambda2 mainScreenLambda2Invoke = new MainScreenLambda2(mainScreenActivity4, 7);
                // The phone-state dialog is offered only on a supported device that lacks that
                // permission, and only when OyIbF7L6XB.OooOo0O returns more than 5. A value of 5
                // or less goes straight to step 7 with the current permission state.
                if (DeviceInfoUtils.isSupportedDevice(mainScreenActivity4)
                        && !AppUtils.INSTANCE.hasPhoneStatePermission(mainScreenActivity4)
                        && OyIbF7L6XB.OooOo0O(mainScreenActivity4) > 5L) {
                    // The ad module's prevent-open-ad control is turned on before the dialog
                    // appears, as step 7 does for the overlay dialog.
                    AdModuleController.Companion.with().setControlOnPreventOpenAdForSystemDialogAndShare(true);
                    String string = ResourceUtils.getString(R.string.screen_home, mainScreenActivity4);
                    // The AdContext holds both permission launchers and step 7 as its
                    // continuation; it is kept in activity.adContext, replacing any earlier one.
                    AdContext adContext = new AdContext(mainScreenActivity4, string, mainScreenActivity4.permissionLauncher, mainScreenActivity4.permissionSettingsLauncher, mainScreenLambda2Invoke);
                    mainScreenActivity4.adContext = adContext;
                    AdContext.showDialog(adContext);
                    return Unit.INSTANCE;
                }
                // Without the dialog, step 7 runs at once with the current phone-state permission
                // state.
                mainScreenLambda2Invoke.invoke(AppUtils.INSTANCE.hasPhoneStatePermission(mainScreenActivity4));
                return Unit.INSTANCE;
            case 7:
                ((Boolean) obj).booleanValue();
                int i9 = MainScreenActivity.$stable;
                final MainScreenActivity mainScreenActivity5 = this.activity;
                if (mainScreenActivity5.isFinishing() || mainScreenActivity5.isDestroyed()) {
                    mainScreenActivity5.isPermissionFlowActive = false;
                    return Unit.INSTANCE;
                }
                MainScreenLambda2 mainScreenLambda2Invoke2 = new MainScreenLambda2(mainScreenActivity5, 8);
                // When overlayDialogShown is already true, nothing else runs here, so step 8 is
                // not reached from this call; the flag is set below, before the dialog is shown.
                if (!mainScreenActivity5.overlayDialogShown) {
                    if (mainScreenActivity5.isFinishing() || mainScreenActivity5.isDestroyed()) {
                        mainScreenLambda2Invoke2.invoke(Boolean.FALSE);
                        return Unit.INSTANCE;
                    }
                    // After more than three prompts the current overlay state is passed on without asking again
                    if (OyIbF7L6XB.OooOOOo(mainScreenActivity5) > 3) {
                        mainScreenLambda2Invoke2.invoke(Boolean.valueOf(Settings.canDrawOverlays(mainScreenActivity5)));
                        return Unit.INSTANCE;
                    }
                    // If the permission is already granted, the dialog is skipped and the chain
                    // continues with true.
                    if (Settings.canDrawOverlays(mainScreenActivity5)) {
                        mainScreenLambda2Invoke2.invoke(Boolean.TRUE);
                        return Unit.INSTANCE;
                    }
                    // The flag and the stored prompt count are updated before showing. For
                    // example, a stored count of 3 passes the check above and is saved as 4; the
                    // next run reads 4 and skips the dialog.
                    mainScreenActivity5.overlayDialogShown = true;
                    int overlayPermissionCount = OyIbF7L6XB.OooOOOo(mainScreenActivity5) + 1;
                    LinkedHashMap cache = PreferenceStore.cache;
                    PreferenceStore.saveInt(overlayPermissionCount, ResourceUtils.getString(R.string.pref_key_overlay_permission_count, mainScreenActivity5));
                    AdModuleController.Companion.with().setControlOnPreventOpenAdForSystemDialogAndShare(true);
                    // The old controller is dropped before a new one with its own dismiss callback
                    // is built.
                    mainScreenActivity5.overlayController = null;
                    String string2 = ResourceUtils.getString(R.string.screen_home, mainScreenActivity5);
                    // Step 8 is passed, together with the activity, into GifBindAction(27), which
                    // becomes the overlay dialog's dismiss callback.
                    GifBindAction dismissCallback = new GifBindAction(27, mainScreenActivity5, mainScreenLambda2Invoke2);
                    ActivityResultLauncher activityResultRegistration2 = mainScreenActivity5.overlayPermissionLauncher;
                    OverlayController overlayController = new OverlayController(mainScreenActivity5, string2, activityResultRegistration2, dismissCallback);
                    mainScreenActivity5.overlayController = overlayController;
                    overlayController.show();
                }
                return Unit.INSTANCE;
            case 8:
                final MainScreenActivity mainScreenActivity6 = this.activity;
                ((Boolean) obj).booleanValue();
                // Step 8 ends the permission chain, so the flag is cleared before any early
                // return.
                mainScreenActivity6.isPermissionFlowActive = false;
                if (mainScreenActivity6.isFinishing() || mainScreenActivity6.isDestroyed()) {
                    return Unit.INSTANCE;
                }
                // afterRating runs directly when the open count does not match, and it is also
                // handed to the rating dialog.
                MainScreenCallback afterRating = new MainScreenCallback(mainScreenActivity6, 9);
                // RemoteConfigFetcher.instance is created on first use here, so the null check
                // that follows passes.
                if (RemoteConfigFetcher.instance == null) {
                    RemoteConfigFetcher.instance = new RemoteConfigFetcher();
                }
                RemoteConfigFetcher remoteConfigFetcher = RemoteConfigFetcher.instance;
                Intrinsics.checkNotNull(remoteConfigFetcher);
                // The value of OyIbF7L6XB.OooOo0O is narrowed to int before it is matched against
                // the counter list.
                int openCount = (int) OyIbF7L6XB.OooOo0O(mainScreenActivity6);
                List counters = EmptyList.INSTANCE;
                String str2 = remoteConfigFetcher.getString("rating_dialog_visibility_counter");
                // If the remote value fails the AppEventsHelper.hasText check, "[0]" is used, which matches
                // only an open count of 0. For example, "[3,10]" shows the dialog on counts 3 and
                // 10, while a count of 5 goes straight to afterRating.
                if (!AppEventsHelper.hasText(str2)) {
                    str2 = "[0]";
                }
                try {
                    if (AppEventsHelper.hasText(str2)) {
                        Object parsedCounters = new Gson().fromJson(str2, new RcManager$wasRatingDialogCounterMatched$$inlined$convertToList$1().getType());
                        Intrinsics.checkNotNull(parsedCounters);
                        counters = (List) parsedCounters;
                    }
                } catch (Exception e) {
                    // An unparsable counter list keeps the empty list, so the rating dialog is not shown
                }
                // The rating dialog is shown only on the configured open counts
                if (counters.contains(openCount)) {
                    RateUsDialog ratingAppDialog = new RateUsDialog(mainScreenActivity6, false, afterRating);
                    // The dialog is shown, and its show event logged, only while the activity is
                    // active and the dialog is not already showing.
                    if (AppUtils.isActivityActive(mainScreenActivity6) && Boolean.valueOf(ratingAppDialog.isShowing()).equals(Boolean.FALSE)) {
                        ratingAppDialog.show();
                        String string3 = ResourceUtils.getString(R.string.home_popup_rate_us, mainScreenActivity6);
                        Pair[] pairs3 = {
                            new Pair(Integer.valueOf(R.string.event_key_action), Integer.valueOf(R.string.event_key_show))
                        };

                        EventLogger.logEvent(ResourceUtils.buildEventParams(mainScreenActivity6, pairs3), string3);
                    }
                    // The dismiss listener is attached even when the dialog was not shown.
                    ratingAppDialog.setOnDismissListener(new DismissDispatcher(mainScreenActivity6, 9));
                } else {
                    afterRating.invoke();
                }
                return Unit.INSTANCE;
            case 9:
                View it2 = (View) obj;
                int i11 = MainScreenActivity.$stable;
                Intrinsics.checkNotNullParameter(it2, "it");
                // HomeTaskLambda is launched, then the keyboard check in MainScreenRunnable(1) is
                // posted to the main thread to run 100 ms later rather than inline.
                CoroutineLauncher.launch(GlobalScope.INSTANCE, null, null, new HomeTaskLambda(this.activity, null), 3);
                final MainScreenActivity mainScreenActivity7 = this.activity;
                mainScreenActivity7.getClass();
                Looper mainLooper = Looper.getMainLooper();
                new Handler(mainLooper).postDelayed(new MainScreenRunnable(mainScreenActivity7, 1), 100L);
                return Unit.INSTANCE;
            default:
                // Back-press handler for every caseIndex above 9.
                OnBackPressedCallback addCallback = (OnBackPressedCallback) obj;
                int i12 = MainScreenActivity.$stable;
                Intrinsics.checkNotNullParameter(addCallback, "$this$addCallback");
                // An exit ad is used only when the home screen's exitAdEnabled is set and
                // OyIbF7L6XB.OooOoo0 returns false; otherwise the whole task stack is finished.
                if (RemoteConfigUtils.getAdConfig().getController().getHomeScreen().getExitAdEnabled() && !OyIbF7L6XB.OooOoo0(this.activity)) {
                    // A homeExitAdType of exactly "interstitial" goes through AppExitActivity and
                    // finishes this activity; any other type shows the exit rating dialog.
                    boolean isInterstitial = Intrinsics.areEqual(RemoteConfigUtils.getAdConfig().getType().getHomeExitAdType(), "interstitial");
                    final MainScreenActivity mainScreenActivity8 = this.activity;
                    if (isInterstitial) {
                        mainScreenActivity8.startActivity(new Intent(mainScreenActivity8, (Class<?>) AppExitActivity.class), null);
                        mainScreenActivity8.finish();
                    } else {
                        // Any earlier exit dialog is dismissed and dropped, so the activity holds
                        // at most one.
                        Dialog dialog = mainScreenActivity8.exitDialog;
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        mainScreenActivity8.exitDialog = null;
                        MainScreenCallback exitAction = new MainScreenCallback(mainScreenActivity8, 3);
                        ExitRatingDialog dialogCallbacks = new ExitRatingDialog(mainScreenActivity8, exitAction);
                        mainScreenActivity8.exitDialog = dialogCallbacks;
                        dialogCallbacks.show();
                    }
                    return Unit.INSTANCE;
                }
                this.activity.finishAffinity();
                return Unit.INSTANCE;
        }
    }
}
