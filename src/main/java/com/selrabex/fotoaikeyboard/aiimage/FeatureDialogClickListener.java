/*
 * Closes the given FeatureDialog on any click, whatever value kind holds.
 */
package com.selrabex.fotoaikeyboard.aiimage;

import android.view.View;

/* The switch-keyboard dialog's close icon: dismisses the dialog. */
public final class FeatureDialogClickListener implements View.OnClickListener {
    public final FeatureDialog dialog;
    public final int kind;

    public FeatureDialogClickListener(FeatureDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // Runs on every click, so repeated taps call dismiss again on the same dialog.
        dialog.dismiss();
    }
}
