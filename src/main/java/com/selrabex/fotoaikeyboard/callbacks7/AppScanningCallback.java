/*
 * Handles the app-scan screen's back press and button clicks: callbackId picks the action, and
 * invoke receives either the OnBackPressedCallback or the clicked View. Every branch logs a click
 * event before acting; the ad branch logs through EventLogger with no params. The open branch
 * launches the scanned app named by the activity's package_name extra and falls back to
 * ActionDispatcher when it cannot. The open branch and the done branch both end with
 * finishAffinity, which closes the activities of this task.
 */
package com.selrabex.fotoaikeyboard.callbacks7;

import android.content.Intent;
import android.view.View;

import com.facebook.appevents.ResourceUtils;
import com.selrabex.emojikeyboard.activity.InstallUninstallMonitoringActivity;
import com.selrabex.emojikeyboard.activity.SplashActivity;
import com.selrabex.emojikeyboard.presentation.install_unistall.AppScanningActivity;
import androidx.activity.OnBackPressedCallback;
import com.selrabex.fotoaikeyboard.analytics.EventLogger;
import kotlin.Unit;
import com.selrabex.fotoaikeyboard.callbacks6.ActionDispatcher;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

public final class AppScanningCallback implements Function1 {
    /**
     * 0 is the back press, 1 the done/open button, 2 the install settings and any other value the
     * custom ad click. The argument type must match the branch, or the cast throws
     * ClassCastException.
     */
    public final int callbackId;
    public final AppScanningActivity activity;

    public AppScanningCallback(AppScanningActivity appScanningActivity, int i) {
        this.callbackId = i;
        this.activity = appScanningActivity;
    }

    @Override // com.selrabex.fotoaikeyboard.functions.Function1
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        AppScanningActivity appScanningActivity = this.activity;
        switch (this.callbackId) {
            case 0:
                OnBackPressedCallback addCallback = (OnBackPressedCallback) obj;
                int i2 = AppScanningActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(addCallback, "$this$addCallback");
                // Back is only acted on after the scan has finished; before that, this branch does
                // nothing.
                if (appScanningActivity.isScanDone) {
                    appScanningActivity.logClickEvent(ResourceUtils.getString(R.string.event_key_back, appScanningActivity));
                    appScanningActivity.finishAffinity();
                }
                return unit;
            case 1:
                View it = (View) obj;
                int i3 = AppScanningActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(it, "it");
                boolean isInstallAction = appScanningActivity.isInstallAction();
                if (!isInstallAction) {
                    appScanningActivity.logClickEvent(ResourceUtils.getString(R.string.event_key_done, appScanningActivity));
                    appScanningActivity.finishAffinity();
                    return unit;
                }
                appScanningActivity.logClickEvent(ResourceUtils.getString(R.string.event_key_open, appScanningActivity));
                Intent activityIntent = appScanningActivity.getIntent();
                // A missing intent or extra becomes the empty string, so the lookups below never
                // see null.
                String stringExtra2 = activityIntent != null ? activityIntent.getStringExtra("package_name") : null;
                String str = stringExtra2 != null ? stringExtra2 : "";
                // Built up front so that both failure paths below run the same fallback with the
                // same package name.
                ActionDispatcher actionDispatcher = new ActionDispatcher(3, str, appScanningActivity);
                try {
                    // getLaunchIntentForPackage returns null when the package has no launcher
                    // entry, which sends control to the fallback instead of throwing.
                    Intent launchIntentForPackage = appScanningActivity.getPackageManager().getLaunchIntentForPackage(str);
                    if (launchIntentForPackage != null) {
                        // NEW_TASK puts the launched app in its own task rather than in this one.
                        launchIntentForPackage.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                        appScanningActivity.startActivity(launchIntentForPackage);
                    } else {
                        actionDispatcher.invoke();
                    }
                } catch (Exception e) {
                    // Any exception from the lookup or the launch is printed, and the same
                    // fallback runs.
                    e.printStackTrace();
                    actionDispatcher.invoke();
                }
                // Runs whether the launch, the fallback or the exception path was taken.
                appScanningActivity.finishAffinity();
                return unit;
            case 2:
                View it2 = (View) obj;
                int i4 = AppScanningActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(it2, "it");
                appScanningActivity.logClickEvent(ResourceUtils.getString(R.string.event_key_scan_install_set, appScanningActivity));
                Intent intent = new Intent(appScanningActivity, (Class<?>) InstallUninstallMonitoringActivity.class);
                // NO_HISTORY keeps the monitoring screen out of the back stack once the user
                // leaves it.
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                appScanningActivity.startActivity(intent);
                return unit;
            default:
                View it3 = (View) obj;
                int i5 = AppScanningActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(it3, "it");
                // Passing null sends the event without extra params.
                EventLogger.logEvent(null, ResourceUtils.getString(R.string.event_key_iu_custom_ad_click, appScanningActivity));
                appScanningActivity.startActivity(new Intent(appScanningActivity, (Class<?>) SplashActivity.class));
                return unit;
        }
    }
}
