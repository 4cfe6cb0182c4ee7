/*
 * Runs one of four UI actions on a font detail activity, chosen by mode. Modes 0 and 1 create a
 * feature dialog on first use, cache it on an activity field and show it. Mode 2 prepares and
 * opens the test keyboard screen, then closes the detail screen. Any other value builds a new
 * download dialog and shows it. Because it reads and writes the activity's fields and shows
 * dialogs, it has to run on the activity's UI thread.
 */
package com.selrabex.fotoaikeyboard.fontdetail;

import android.app.Dialog;
import android.content.Intent;
import android.app.Activity;

import com.facebook.appevents.ResourceUtils;
import com.selrabex.diy.presentation.diy.ui.EKTestKeyboardActivity;
import com.selrabex.emojikeyboard.presentation.fonts.activitys.EKInstaFontDetailActivity;
import com.selrabex.fotoaikeyboard.aiimage.FeatureDialog;
import com.selrabex.fotoaikeyboard.progress2.DownloadDialog;
import com.selrabex.fotoaikeyboard.ui.AppUtils;
import com.selrabex.fotoaikeyboard.ui.RemoteConfigUtils;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

public final class ShowDialogTask implements Runnable {
    /**
     * Selects the branch in run: 0, 1 or 2, and any other value falls to the download dialog.
     */
    public final int mode;
    public final EKInstaFontDetailActivity activity;

    public ShowDialogTask(EKInstaFontDetailActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void run() {
        EKInstaFontDetailActivity activity = this.activity;
        switch (mode) {
            case 0:
                // Created on the first run and kept on the activity, so later runs reuse the same
                // dialog instead of stacking new ones.
                if (activity.firstFeatureDialog == null) {
                    activity.firstFeatureDialog = new FeatureDialog(activity, new DetailActionHandler(activity, 3), 0);
                }
                // The dialog is created and cached even when the activity is no longer alive, but
                // it is shown only while it is.
                if (AppUtils.isActivityAlive(activity)) {
                    Dialog dialog = activity.firstFeatureDialog;
                    // The isShowing check keeps a repeated run from calling show on a dialog that
                    // is already on screen.
                    if (dialog != null && !dialog.isShowing()) {
                        Dialog dialog2 = activity.firstFeatureDialog;
                        if (dialog2 != null) {
                            dialog2.show();
                        }
                    }
                }
                break;
            case 1:
                // Cached the same way as in case 0, under its own field and with its own action
                // handler.
                if (activity.secondFeatureDialog == null) {
                    activity.secondFeatureDialog = new FeatureDialog(activity, new DetailActionHandler(activity, 2), 1);
                }
                Dialog dialog3 = activity.secondFeatureDialog;
                if (dialog3 != null && !dialog3.isShowing()) {
                    Dialog dialog4 = activity.secondFeatureDialog;
                    if (dialog4 != null) {
                        dialog4.show();
                    }
                }
                break;
            case 2:
                int i3 = EKInstaFontDetailActivity.staticMarker;
                // The test keyboard state is prepared before the intent is built and launched.
                activity.prepareTestKeyboard();
                // Reported to the caller before this screen finishes.
                activity.setResult(Activity.RESULT_OK);
                // The extras give the test keyboard the mode and the font id, plus a
                // resource-named key that records which screen opened it.
                Intent intent = new Intent(activity, EKTestKeyboardActivity.class);
                intent.putExtra("key_mode", "mode_insta_font");
                intent.putExtra("key_font_id", activity.fontId);
                intent.putExtra(ResourceUtils.getString(R.string.key_is_open_from, activity), ResourceUtils.getString(R.string.activity_detail_cool_font, activity));
                // A negative request code means no result comes back, so this acts like a plain
                // start, and finish then closes the detail screen.
                activity.startActivityForResult(intent, -1, null);
                activity.finish();
                break;
            default:
                int i4 = EKInstaFontDetailActivity.staticMarker;
                // A new dialog is built on every run from the font name, the preview, a
                // remote-config banner flag and three action handlers, and it replaces any earlier
                // reference on the activity.
                DownloadDialog downloadDialog = new DownloadDialog(activity, activity.downloadFontName, activity.downloadFontPreview, RemoteConfigUtils.fetchAdsControl().getController().getInstaFontScreen().getDownloadNativeBannerEnabled(), new DetailActionHandler(activity, 4), new DetailActionHandler(activity, 5), new DetailActionHandler(activity, 6));
                activity.downloadDialog = downloadDialog;
                // The dialog has just been built, so it is not yet showing and the branch goes on
                // to show it.
                if (!downloadDialog.isShowing()) {
                    Dialog dialog5 = activity.downloadDialog;
                    if (dialog5 != null) {
                        dialog5.show();
                    }
                }
                break;
        }
    }
}
