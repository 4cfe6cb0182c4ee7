/*
 * Runs one of three actions against the given activity, chosen by mode. Mode 0 closes the shared
 * dialog and, when no network is available, opens system connectivity settings. Mode 1 only closes
 * the shared dialog. Any other mode shows a FeatureDialog with a PostDelayedAction. Modes 0 and 1
 * do nothing once the activity is finishing.
 */
package com.selrabex.fotoaikeyboard.shared2;

import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.util.Log;

import androidx.fragment.app.FragmentActivity;

import com.selrabex.fotoaikeyboard.aiimage.FeatureDialog;
import com.selrabex.fotoaikeyboard.continuation2.NetworkUtils;
import com.selrabex.fotoaikeyboard.ui.PostDelayedAction;
import com.selrabex.fotoaikeyboard.util4.DialogState;

public final class WifiSettingsTask implements Runnable {
    public final int mode;
    public final FragmentActivity activity;

    public WifiSettingsTask(final FragmentActivity fragmentActivity, final int i) {
        this.mode = i;
        this.activity = fragmentActivity;
    }

    @Override
    public final void run() {
        final int mode = this.mode;
        final FragmentActivity activity = this.activity;
        switch (mode) {
            case 0: {
                if (!activity.isFinishing()) {
                    final Dialog sharedDialog = DialogState.sharedDialog;
                    // DialogState.sharedDialog is a static field and is read again before dismiss.
                    // The second null check keeps dismiss off a field cleared in between.
                    if (sharedDialog != null && sharedDialog.isShowing()) {
                        final Dialog sharedDialog2 = DialogState.sharedDialog;
                        if (sharedDialog2 != null) {
                            sharedDialog2.dismiss();
                        }
                    }
                    // With a network already available the task ends after dismissing, so settings
                    // open only when offline.
                    if (NetworkUtils.isNetworkAvailable(activity)) {
                        return;
                    }
                    // On API 29 (Q) and later the internet connectivity panel is launched, after
                    // checking again that the activity is not finishing.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        final Intent intent = new Intent("android.settings.panel.action.INTERNET_CONNECTIVITY");
                        if (!activity.isFinishing()) {
                            activity.startActivity(intent);
                            return;
                        }
                        return;
                    }
                    // Before Q the network operator settings screen is opened only if some
                    // activity resolves the intent. Otherwise the miss is logged and nothing
                    // opens.
                    final Intent intent2 = new Intent("android.settings.NETWORK_OPERATOR_SETTINGS");
                    if (intent2.resolveActivity(activity.getPackageManager()) != null) {
                        activity.startActivity(intent2);
                    } else {
                        Log.e("WiFiDialog", "No activity found to handle Wi-Fi settings");
                    }
                    return;
                }
                return;
            }
            case 1: {
                if (!activity.isFinishing()) {
                    // Mode 1 repeats mode 0's dismissal and stops there, with no network check.
                    final Dialog sharedDialog3 = DialogState.sharedDialog;
                    if (sharedDialog3 != null && sharedDialog3.isShowing()) {
                        final Dialog sharedDialog4 = DialogState.sharedDialog;
                        if (sharedDialog4 != null) {
                            sharedDialog4.dismiss();
                        }
                    }
                    return;
                }
                return;
            }
            default: {
                // Any mode other than 0 or 1, negative values included, lands here and shows the
                // dialog.
                final PostDelayedAction action = new PostDelayedAction(activity, 1);
                new FeatureDialog(activity, action, 1).show();
            }
        }
    }
}
