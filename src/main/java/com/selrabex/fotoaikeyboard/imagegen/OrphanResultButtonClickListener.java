/*
 * Handles a click by building a fresh ImageResultDialog for the activity, storing it in the
 * activity's resultDialog field and showing it. It does not show the dialog while the activity is
 * finishing or when the stored dialog is null or already showing. Any mode other than 0 ignores
 * the click.
 */
package com.selrabex.fotoaikeyboard.imagegen;

import android.app.Dialog;
import android.view.View;

import com.selrabex.emojikeyboard.presentation.wallpaper.activity.ImageGenerateResultActivity;
import com.selrabex.fotoaikeyboard.dialogs.ImageResultDialog;

/**
 * Mode 0 of ResultButtonClickListener (shows the result dialog), split off unchanged: nothing
 * builds it, and dialogs.ImageResultDialog is a class no file holds.
 */
public final class OrphanResultButtonClickListener implements View.OnClickListener {
    public final int mode;
    public final ImageGenerateResultActivity activity;

    public OrphanResultButtonClickListener(ImageGenerateResultActivity imageGenerateResultActivity, int i) {
        this.mode = i;
        this.activity = imageGenerateResultActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Dialog dialog;
        switch (this.mode) {
            case 0:
                ImageGenerateResultActivity imageGenerateResultActivity = this.activity;
                int i = ImageGenerateResultActivity.requestCode;
                // Each click replaces the stored dialog with a new one, so the checks below apply
                // to the dialog just built.
                imageGenerateResultActivity.resultDialog = new ImageResultDialog(imageGenerateResultActivity);
                // Showing a dialog on a finishing activity fails because the window token is going
                // away, so the isFinishing guard comes first.
                if (!imageGenerateResultActivity.isFinishing() && (dialog = imageGenerateResultActivity.resultDialog) != null && !dialog.isShowing()) {
                    Dialog dialog2 = imageGenerateResultActivity.resultDialog;
                    if (dialog2 != null) {
                        dialog2.show();
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
