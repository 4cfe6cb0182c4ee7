/*
 * Forwards the dialog's checked-item flags to a ValuesChangeListener when the positive button is
 * pressed. The array is the one the dialog updates in place, so it holds the final selection, and
 * the which argument is ignored.
 */
package com.selrabex.fotoaikeyboard.settings;

import android.content.DialogInterface;

public final class LanguagePositiveClickListener implements DialogInterface.OnClickListener {
    public final ValuesChangeListener owner;
    public final boolean[] checkedItems;

    public LanguagePositiveClickListener(ValuesChangeListener listener, boolean[] checkedItems) {
        this.owner = listener;
        this.checkedItems = checkedItems;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        owner.onValuesChanged(this.checkedItems);
    }
}
