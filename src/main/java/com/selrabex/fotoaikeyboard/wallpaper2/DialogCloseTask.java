/*
 * Runs one of four UI cleanup steps for the text-to-image fragment, chosen by the action code
 * given at construction, so that each step can be posted as a Runnable. Action 2 ends a running
 * generation dialog and then schedules action 3 on the main thread, which dismisses that dialog
 * and finishes the host activity.
 */
package com.selrabex.fotoaikeyboard.wallpaper2;

import android.app.Activity;
import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;

import com.selrabex.fotoaikeyboard.aiimage.GenerateAiImageDialog;
import com.selrabex.fotoaikeyboard.ui.RemoteConfigUtils;
import com.selrabex.fotoaikeyboard.util4.KeyboardUtils;

public final class DialogCloseTask implements Runnable {
    public final int action;
    public final TextToImageFragment fragment;

    public DialogCloseTask(TextToImageFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        // Codes 0 to 2 have their own cases, and 3 or any other value falls to default.
        switch (this.action) {
            case 0:
                KeyboardUtils.hideKeyboard(RemoteConfigUtils.ensureContext(this.fragment.getActivity()));
                return;
            // Hides the keyboard before dismissing the aspect ratio dialog; when that dialog is
            // null, only the keyboard step happens.
            case 1:
                TextToImageFragment textToImageFragment = this.fragment;
                KeyboardUtils.hideKeyboard(RemoteConfigUtils.ensureContext(textToImageFragment.getActivity()));
                Dialog dialog = textToImageFragment.aspectRatioDialog;
                if (dialog != null) {
                    dialog.dismiss();
                    return;
                }
                return;
            case 2:
                TextToImageFragment textToImageFragment2 = this.fragment;
                GenerateAiImageDialog generateAiImageDialog = textToImageFragment2.aspectSelection;
                if (generateAiImageDialog != null && generateAiImageDialog.isShowing()) {
                    generateAiImageDialog.finishGeneration();
                }
                // Close the screen a second later
                new Handler(Looper.getMainLooper()).postDelayed(new DialogCloseTask(textToImageFragment2, 3), 1000L);
                return;
            // Action 2 reaches this branch one second later. Finishing is skipped once the
            // fragment is detached and getActivity returns null.
            default:
                TextToImageFragment textToImageFragment3 = this.fragment;
                Dialog dialog2 = textToImageFragment3.aspectSelection;
                if (dialog2 != null && dialog2.isShowing()) {
                    dialog2.dismiss();
                }
                Activity activity = textToImageFragment3.getActivity();
                if (activity != null) {
                    activity.finish();
                    return;
                }
                return;
        }
    }
}
