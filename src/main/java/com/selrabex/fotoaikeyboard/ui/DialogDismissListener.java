/*
 * Dialog button handler that dismisses the dialog whatever button was pressed.
 */
package com.selrabex.fotoaikeyboard.ui;

import android.content.DialogInterface;

public final class DialogDismissListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
