/*
 * Runs one of two main-screen tasks, chosen by caseIndex; MainScreenLambda2 posts case 1 to the
 * main thread 100 ms after a click. Case 0 may show an app-redirect dialog built from remote
 * config. Any other index checks whether the keyboard is enabled and selected, then either offers
 * the enable dialog or opens the input method picker.
 */
package com.selrabex.fotoaikeyboard.callbacks5;

import android.app.Dialog;

import com.facebook.appevents.OyIbF7L6XB;
import com.selrabex.emojikeyboard.activity.MainScreenActivity;
import com.selrabex.fotoaikeyboard.dialog2.AppRedirectDialog;
import com.selrabex.fotoaikeyboard.aiimage.FeatureDialog;
import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.shared2.KeyboardHelper;
import com.selrabex.fotoaikeyboard.saveable.ProviderSwitch;
import com.selrabex.fotoaikeyboard.coroutine.RedirectCallback;
import com.selrabex.fotoaikeyboard.ui.AppUtils;
import com.selrabex.fotoaikeyboard.ui.RemoteConfigUtils;

public final class MainScreenRunnable implements Runnable {
    /**
     * 0 picks the redirect check; any other value picks the keyboard check.
     */
    public final int caseIndex;
    public final MainScreenActivity activity;

    public MainScreenRunnable(MainScreenActivity mainScreenActivity, int i) {
        this.caseIndex = i;
        this.activity = mainScreenActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.caseIndex) {
            case 0:
                int i = MainScreenActivity.$stable;
                boolean applicationLive = RemoteConfigUtils.INSTANCE.getRcHelper().getRcAppRedirectorModel().isApplicationLive();
                boolean immediate = RemoteConfigUtils.INSTANCE.getRcHelper().getRcAppRedirectorModel().isImmediate();
                String appRedirectPackage = RemoteConfigUtils.INSTANCE.getRcHelper().getRcAppRedirectorModel().getRedirectionPackage();
                MainScreenActivity mainScreenActivity = this.activity;
                String appLanguage = OyIbF7L6XB.OooOo0(mainScreenActivity);
                ProviderSwitch providerSwitch = new ProviderSwitch(29);
                Intrinsics.checkNotNullParameter(appRedirectPackage, "appRedirectPackage");
                Intrinsics.checkNotNullParameter(appLanguage, "appLanguage");
                AppRedirectDialog appRedirectDialog = new AppRedirectDialog(mainScreenActivity, immediate, appRedirectPackage, appLanguage, new RedirectCallback(providerSwitch, 27));
                // The redirect dialog is built on every run but shown only when the remote model
                // reports the application as not live.
                if (!applicationLive) {
                    appRedirectDialog.show();
                    break;
                }
                break;
            default:
                int i2 = MainScreenActivity.$stable;
                final MainScreenActivity mainScreenActivity2 = this.activity;
                mainScreenActivity2.getClass();
                // Nothing to do when the keyboard is both enabled and selected.
                if (KeyboardHelper.isKeyboardEnabled(mainScreenActivity2) && KeyboardHelper.isKeyboardSelected(mainScreenActivity2)) {
                    return;
                }
                // After the check above, this holds exactly when the keyboard is not enabled, so
                // the enable dialog is offered; a keyboard that is enabled but not selected goes
                // to the picker.
                if (!KeyboardHelper.isKeyboardEnabled(mainScreenActivity2) || KeyboardHelper.isKeyboardSelected(mainScreenActivity2)) {
                    // A dialog that is already showing is kept; otherwise a fresh FeatureDialog
                    // with MainScreenCallback(7) replaces it.
                    if (mainScreenActivity2.enableKeyboardDialog == null || !mainScreenActivity2.enableKeyboardDialog.isShowing()) {
                        mainScreenActivity2.enableKeyboardDialog = new FeatureDialog(mainScreenActivity2, new MainScreenCallback(mainScreenActivity2, 7), 0);
                    }
                    // The dialog is shown only while the activity is active and the dialog is not
                    // already showing.
                    if (AppUtils.isActivityActive(mainScreenActivity2)) {
                        Dialog dialog = mainScreenActivity2.enableKeyboardDialog;
                        if (dialog != null && Boolean.valueOf(dialog.isShowing()).equals(Boolean.FALSE)) {
                            Dialog dialog2 = mainScreenActivity2.enableKeyboardDialog;
                            if (dialog2 != null) {
                                dialog2.show();
                                break;
                            }
                        }
                    }
                } else {
                    // Enabled but not selected: open the input method picker
                    mainScreenActivity2.keyboardPickerOpened = true;
                    // Both picker flags are set before the picker opens, marking it as opened but
                    // not yet handled.
                    mainScreenActivity2.keyboardPickerHandled = false;
                    KeyboardHelper.showKeyboardPicker(mainScreenActivity2, true, true);
                    break;
                }
                break;
        }
    }
}
