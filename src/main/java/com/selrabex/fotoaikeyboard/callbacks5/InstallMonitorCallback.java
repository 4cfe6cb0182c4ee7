/*
 * Function1 that handles the install/uninstall monitoring screen's actions, chosen by the type
 * fixed at construction; invoke ignores its argument and always returns Unit.INSTANCE. Type 0 runs
 * the activity's back-press handling, type 1 switches monitoring to ALWAYS_ON and every other type
 * switches it to ALWAYS_OFF.
 */
package com.selrabex.fotoaikeyboard.callbacks5;

import com.facebook.appevents.ResourceUtils;
import com.selrabex.emojikeyboard.activity.InstallUninstallMonitoringActivity;
import com.selrabex.fotoaikeyboard.analytics.EventLogger;
import kotlin.jvm.functions.Function1;
import com.selrabex.fotoaikeyboard.download2.MonitoringMode;
import kotlin.Unit;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

public final class InstallMonitorCallback implements Function1 {
    /**
     * Selects the branch in invoke: 0 for back handling, 1 for always-on, and every other value
     * for always-off.
     */
    public final int type;
    public final InstallUninstallMonitoringActivity activity;

    public InstallMonitorCallback(InstallUninstallMonitoringActivity activity, int i) {
        this.type = i;
        this.activity = activity;
    }

    @Override // com.selrabex.fotoaikeyboard.functions.Function1
    public final Object invoke(Object obj) {
        Unit unit2 = Unit.INSTANCE;
        InstallUninstallMonitoringActivity installUninstallMonitoringActivity = this.activity;
        int i = this.type;
        switch (i) {
            case 0:
                // Calls the activity's onBackPressedCallback directly rather than going through
                // the back-press dispatcher.
                installUninstallMonitoringActivity.onBackPressedCallback.handleOnBackPressed();
                return unit2;
            case 1:
                // The analytics event is logged before the mode changes, using a string resource
                // resolved against the activity.
                EventLogger.logEvent(null, ResourceUtils.getString(R.string.event_key_scan_install_always_on, installUninstallMonitoringActivity));
                installUninstallMonitoringActivity.setMonitoringMode(MonitoringMode.ALWAYS_ON);
                return unit2;
            default:
                EventLogger.logEvent(null, ResourceUtils.getString(R.string.event_key_scan_install_always_off, installUninstallMonitoringActivity));
                installUninstallMonitoringActivity.setMonitoringMode(MonitoringMode.ALWAYS_OFF);
                return unit2;
        }
    }
}
