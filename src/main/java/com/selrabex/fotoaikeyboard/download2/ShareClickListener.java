/*
 * Handles a click on one of a CallerGuideDialog's share choices, with shareTarget picking the
 * destination. For each target it checks that the app's package is installed, then dismisses the
 * dialog and passes an intent built from shareText to shareToPackage with that package. If no
 * matching package is found it shows an error toast for that target. Targets 0 and 1 try a second
 * package before giving up, while 2 and 3 have only one.
 */
package com.selrabex.fotoaikeyboard.download2;

import android.content.Context;
import android.view.View;

import com.selrabex.fotoaikeyboard.callerguide.CallerGuideDialog;
import com.selrabex.fotoaikeyboard.device.PackageUtils;
import com.selrabex.fotoaikeyboard.toast.ToastHelper;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

public final class ShareClickListener implements View.OnClickListener {
    /**
     * Fixed at construction, so each listener serves a single share choice.
     */
    public final int shareTarget;
    public final CallerGuideDialog host;
    public final String shareText;

    public ShareClickListener(CallerGuideDialog callerGuideDialog, String str, int i) {
        this.shareTarget = i;
        this.host = callerGuideDialog;
        this.shareText = str;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        switch (shareTarget) {
            case 0:
                CallerGuideDialog callerGuideDialog = host;
                if (PackageUtils.isAppInstalled(callerGuideDialog.context, "com.whatsapp")) {
                    // The dialog is dismissed before the share intent is built and sent.
                    callerGuideDialog.dismissDialog();
                    callerGuideDialog.shareToPackage(callerGuideDialog.createShareIntent(shareText), "com.whatsapp");
                    return;
                } else {
                    Context context = callerGuideDialog.context;
                    // The fallback package is checked only when the first one is missing, and the
                    // toast appears only when both are absent.
                    if (PackageUtils.isAppInstalled(context, "com.whatsapp.w4b")) {
                        callerGuideDialog.dismissDialog();
                        callerGuideDialog.shareToPackage(callerGuideDialog.createShareIntent(shareText), "com.whatsapp.w4b");
                        return;
                    } else {
                        // The toast uses the dialog's context, and the dialog is not dismissed on
                        // this path.
                        ToastHelper.showToast(R.string.error_whatsapp_not_installed, context);
                        return;
                    }
                }
            case 1:
                CallerGuideDialog callerGuideDialog2 = host;
                if (PackageUtils.isAppInstalled(callerGuideDialog2.context, "com.facebook.katana")) {
                    callerGuideDialog2.dismissDialog();
                    callerGuideDialog2.shareToPackage(callerGuideDialog2.createShareIntent(shareText), "com.facebook.katana");
                    return;
                } else {
                    Context context2 = callerGuideDialog2.context;
                    // Same fallback order as target 0: the second package is tried only when the
                    // first is not installed.
                    if (PackageUtils.isAppInstalled(context2, "com.facebook.lite")) {
                        callerGuideDialog2.dismissDialog();
                        callerGuideDialog2.shareToPackage(callerGuideDialog2.createShareIntent(shareText), "com.facebook.lite");
                        return;
                    } else {
                        ToastHelper.showToast(R.string.error_facebook_not_installed, context2);
                        return;
                    }
                }
            case 2:
                CallerGuideDialog callerGuideDialog3 = host;
                if (PackageUtils.isAppInstalled(callerGuideDialog3.context, "com.instagram.android")) {
                    callerGuideDialog3.dismissDialog();
                    callerGuideDialog3.shareToPackage(callerGuideDialog3.createShareIntent(shareText), "com.instagram.android");
                    return;
                }
                // With no second package to try, a missing app goes straight to this toast and the
                // dialog stays open.
                ToastHelper.showToast(R.string.error_instagram_not_installed, callerGuideDialog3.context);
                return;
            case 3:
                CallerGuideDialog callerGuideDialog4 = host;
                if (PackageUtils.isAppInstalled(callerGuideDialog4.context, "com.snapchat.android")) {
                    callerGuideDialog4.dismissDialog();
                    callerGuideDialog4.shareToPackage(callerGuideDialog4.createShareIntent(shareText), "com.snapchat.android");
                    return;
                }
                ToastHelper.showToast(R.string.error_snapchat_not_installed, callerGuideDialog4.context);
                return;
            // Any value outside 0 to 3 skips the install check and passes a null package to
            // shareToPackage.
            default:
                CallerGuideDialog callerGuideDialog5 = host;
                callerGuideDialog5.dismissDialog();
                callerGuideDialog5.shareToPackage(callerGuideDialog5.createShareIntent(shareText), null);
                return;
        }
    }
}
