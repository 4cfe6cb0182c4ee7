/*
 * Serves three dialog buttons through one class, chosen by the action code given at construction.
 * Code 0 opens the system input method settings from a SettingsActivity and 1 finishes that
 * activity. Any other value applies a SelectionDialog's current selection, and the which argument
 * is ignored.
 */
package com.selrabex.fotoaikeyboard.settings;

import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;

import com.selrabex.emojikeyboard.keyboardBase.latin.settings.SettingsActivity;
import com.selrabex.fotoaikeyboard.dialog.SelectionDialog;

public final class SettingsDialogClickListener implements DialogInterface.OnClickListener {
    public final int action;
    public final Object target;

    public SettingsDialogClickListener(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

        switch (action) {
            case 0: SettingsActivity settingsActivity =
                                (SettingsActivity) target;
                        Intent intent = new Intent(Settings.ACTION_INPUT_METHOD_SETTINGS);
                        // FLAG_ACTIVITY_NEW_TASK starts the system screen in its own task; the
                        // dialog is dismissed only after that activity has been started.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        settingsActivity.startActivity(intent);
                        dialog.dismiss();
                break;
            case 1: ((SettingsActivity) target).finish();
                break;
            default: SelectionDialog selectionDialog = (SelectionDialog) target;
                        SelectionDialog.applySelection(selectionDialog, selectionDialog.selection);
                break;
        }
    }
}
