/*
 * Dispatches the results of several activity-result launchers on MainScreenActivity through one
 * callback class. The mode given at construction picks the branch and fixes what type the result
 * object must be. Mode 0 handles an update flow result and may show a dialog when the update is
 * canceled. Modes 1 and 2 report a permission outcome to the activity's adCallback, logging an
 * allow or denied event. Modes 3 and 4 forward to the activity's adContext, mode 5 refreshes the
 * overlay, and any other mode either shows a PriceFormatter dialog or launches
 * RestorePurchaseTask.
 */
package com.selrabex.fotoaikeyboard.callbacks5;

import android.app.Dialog;
import android.app.Activity;

import com.facebook.appevents.ResourceUtils;
import com.selrabex.common.utilities.ads.AdModuleController;
import com.selrabex.common.utilities.base.firebase.rc_model.RcAppUpdateModel;
import com.selrabex.emojikeyboard.activity.MainScreenActivity;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import com.selrabex.fotoaikeyboard.permission.AdContext;
import com.selrabex.fotoaikeyboard.analytics.EventLogger;
import com.selrabex.fotoaikeyboard.audio.OverlayController;
import kotlin.Pair;
import com.selrabex.fotoaikeyboard.callbacks11.CoroutineLauncher;
import com.selrabex.fotoaikeyboard.dialog4.OnboardingDialog;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.logging.DebugLog;
import com.selrabex.fotoaikeyboard.pricing.PriceFormatter;
import kotlinx.coroutines.GlobalScope;
import com.selrabex.fotoaikeyboard.ui.AppUtils;
import com.selrabex.fotoaikeyboard.permission.AdCallback;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

import java.util.Map;

public final class ActivityResultHandler implements ActivityResultCallback {
    public final MainScreenActivity activity;
    /**
     * Fixed per instance; each launcher needs its own handler built with the mode matching its
     * contract.
     */
    public final int mode;

    public ActivityResultHandler(MainScreenActivity mainScreenActivity, int i) {
        this.mode = i;
        this.activity = mainScreenActivity;
    }

    @Override
    public final void onActivityResult(Object obj) {
        switch (this.mode) {
            case 0:
                ActivityResult activityResult = (ActivityResult) obj;
                int i = MainScreenActivity.DEFAULT_FLAG;
                // Throws if the launcher delivered a null result, before any flag is set or log
                // written.
                Intrinsics.checkNotNullParameter(activityResult, "result");
                // Set before the result code is read, so it happens for every mode-0 result,
                // including canceled and unknown codes.
                AdModuleController.Companion.with().setControlOnPreventOpenAdForSystemDialogAndShare(true);
                int i2 = activityResult.getResultCode();
                // RESULT_OK and RESULT_CANCELED are handled; any other code gets no action and no
                // log.
                if (i2 != Activity.RESULT_OK) {
                    if (i2 == Activity.RESULT_CANCELED) {
                        // A null update model is treated like a non-forced update: a cancel then
                        // only logs.
                        RcAppUpdateModel model = this.activity.appUpdateModel;
                        if (model != null && model.isForcefullyUpdatedEnabled()) {
                            // Logging here and below is gated on appUpdateManager being non-null,
                            // but the dialog path itself does not depend on it.
                            if (this.activity.appUpdateManager != null) {
                                DebugLog.log("\u26a0\ufe0f Update canceled \u2014 retrying forcefully...");
                            }
                            if (AppUtils.isActivityAlive(this.activity)) {
                                if (this.activity.appUpdateManager != null) {
                                    DebugLog.log("\ud83d\udccc Showing force update dialog");
                                }
                                // The dialog receives MainScreenCallback in mode 5 as its action,
                                // so that callback runs from the dialog rather than from this
                                // handler.
                                Dialog dialog = new OnboardingDialog(this.activity, new MainScreenCallback(this.activity, 5));
                                // The activity is checked again because the dialog's construction
                                // happens between the two checks; a null window also suppresses
                                // show().
                                if (AppUtils.isActivityAlive(this.activity) && dialog.getWindow() != null) {
                                    dialog.show();
                                } else if (this.activity.appUpdateManager != null) {
                                    DebugLog.log("\u26a0\ufe0f Unable to show dialog \u2014 activity state changed");
                                }
                            } else if (this.activity.appUpdateManager != null) {
                                DebugLog.log("\u26a0\ufe0f Unable to show dialog \u2014 context or activity invalid");
                            }
                        } else if (this.activity.appUpdateManager != null) {
                            DebugLog.log("\u2139\ufe0f User canceled update \u2014 no action.");
                        }
                    }
                } else if (this.activity.appUpdateManager != null) {
                    DebugLog.log("\u2705 Update flow started successfully");
                }
                return;
            case 1:
                ActivityResult activityResult2 = (ActivityResult) obj;
                int i3 = MainScreenActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(activityResult2, "it");
                // With no adCallback nothing happens, and unlike mode 0 the ad-module flag is not
                // set either.
                AdCallback adCallback = this.activity.adCallback;
                if (adCallback != null) {
                    AdModuleController.Companion.with().setControlOnPreventOpenAdForSystemDialogAndShare(true);
                    // The grant state is re-read from adCallback after returning, and the
                    // ActivityResult's code is ignored.
                    boolean isGranted = adCallback.isGranted();
                    Function1 callback = adCallback.callback;
                    String prefix = adCallback.prefix;
                    MainScreenActivity context = (MainScreenActivity) adCallback.context;
                    if (!isGranted) {
                        // The event name is the callback's prefix followed by the _permission
                        // string, and the single action parameter is event_notification_ followed
                        // by event_denied, so the event name differs by prefix while the action
                        // text encodes the outcome.
                        String key = prefix.concat(ResourceUtils.getString(R.string._permission, context));
                        Pair[] eventParamArray = new Pair[1];
                        Integer actionKey = R.string.event_key_action;
                        String str = ResourceUtils.getString(R.string.event_notification_, context)
                                .concat(ResourceUtils.getString(R.string.event_denied, context));
                        eventParamArray[0] = new Pair(actionKey, str);
                        EventLogger.logEvent(ResourceUtils.buildEventParams(context, eventParamArray), key);
                        callback.invoke(Boolean.FALSE);
                    } else if (adCallback.isGranted()) {
                        String key2 = prefix.concat(ResourceUtils.getString(R.string._permission, context));
                        Pair[] eventParamArray2 = new Pair[1];
                        Integer actionKey2 = R.string.event_key_action;
                        String str2 = ResourceUtils.getString(R.string.event_notification_, context)
                                .concat(ResourceUtils.getString(R.string.event_allow, context));
                        eventParamArray2[0] = new Pair(actionKey2, str2);
                        EventLogger.logEvent(ResourceUtils.buildEventParams(context, eventParamArray2), key2);
                        callback.invoke(Boolean.TRUE);
                    }
                }
                return;
            case 2:
                // Unboxing means a null result throws NullPointerException here.
                boolean booleanValue = ((Boolean) obj).booleanValue();
                AdCallback adCallback2 = this.activity.adCallback;
                if (adCallback2 != null) {
                    // reset() runs first, and prefix, context and callback are then read from the
                    // same object, so they must still be usable after the reset.
                    adCallback2.reset();
                    Integer actionKey3 = R.string.event_key_action;
                    String prefix2 = adCallback2.prefix;
                    MainScreenActivity context2 = (MainScreenActivity) adCallback2.context;
                    if (booleanValue) {
                        String key3 = prefix2.concat(ResourceUtils.getString(R.string._permission, context2));
                        Pair[] eventParamArray3 = new Pair[1];
                        String str3 = ResourceUtils.getString(R.string.event_notification_, context2)
                                .concat(ResourceUtils.getString(R.string.event_allow, context2));
                        eventParamArray3[0] = new Pair(actionKey3, str3);
                        EventLogger.logEvent(ResourceUtils.buildEventParams(context2, eventParamArray3), key3);
                    } else {
                        String key4 = prefix2.concat(ResourceUtils.getString(R.string._permission, context2));
                        Pair[] eventParamArray4 = new Pair[1];
                        String str4 = ResourceUtils.getString(R.string.event_notification_, context2)
                                .concat(ResourceUtils.getString(R.string.event_denied, context2));
                        eventParamArray4[0] = new Pair(actionKey3, str4);
                        EventLogger.logEvent(ResourceUtils.buildEventParams(context2, eventParamArray4), key4);
                    }
                    // The callback gets the raw grant result in both branches, after the matching
                    // event has been logged.
                    adCallback2.callback.invoke(Boolean.valueOf(booleanValue));
                }
                return;
            case 3:
                ActivityResult activityResult3 = (ActivityResult) obj;
                int i4 = MainScreenActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(activityResult3, "it");
                AdContext adContext = this.activity.adContext;
                if (adContext != null) {
                    // Only the fact that a result arrived is forwarded; the result code and data
                    // are dropped.
                    adContext.onResultReceived();
                }
                return;
            case 4:
                Map map = (Map) obj;
                int i5 = MainScreenActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(map, "permissions");
                AdContext adContext2 = this.activity.adContext;
                if (adContext2 != null) {
                    // The permission map is passed through unchanged; with no adContext the result
                    // is discarded.
                    adContext2.onPermissionsResult(map);
                }
                return;
            case 5:
                ActivityResult activityResult4 = (ActivityResult) obj;
                int i6 = MainScreenActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(activityResult4, "<unused var>");
                // Requires both the overlay flag and a controller; the result object itself is
                // never inspected.
                if (this.activity.isOverlayEnabled) {
                    OverlayController overlayController = this.activity.overlayController;
                    if (overlayController != null) {
                        overlayController.refresh();
                    }
                }
                return;
            default:
                ActivityResult activityResult5 = (ActivityResult) obj;
                int i7 = MainScreenActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(activityResult5, "result");
                // -1 is Activity.RESULT_OK, so every other code, including cancel, shows the
                // dialog with MainScreenCallback mode 2.
                if (activityResult5.getResultCode() != -1) {
                    PriceFormatter.showDialog(this.activity, new MainScreenCallback(this.activity, 2));
                } else {
                    // GlobalScope ties the task to no lifecycle, so it keeps running if the
                    // activity finishes.
                    CoroutineLauncher.launch(GlobalScope.INSTANCE, null, null, new RestorePurchaseTask(this.activity, null), 3);
                }
                return;
        }
    }
}
