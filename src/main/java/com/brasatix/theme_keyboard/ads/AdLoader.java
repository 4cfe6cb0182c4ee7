package com.brasatix.theme_keyboard.ads;

import android.app.Activity;
import android.app.Dialog;
import android.widget.ProgressBar;

/**
 * The "loading ad" dialog shown while a full-screen ad is fetched.
 */
public class AdLoader {
    private static Dialog loadingDialog;

    public static void showLoadingDialog(Activity activity) {
        dismissLoadingDialog(activity);
        loadingDialog = new Dialog(activity);
        loadingDialog.setContentView(new ProgressBar(activity));
        loadingDialog.setCancelable(false);
        loadingDialog.show();
    }

    public static void dismissLoadingDialog(Activity activity) {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        loadingDialog = null;
    }
}
