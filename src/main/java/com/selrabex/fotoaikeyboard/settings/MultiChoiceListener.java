/*
 * Recomputes, on each item toggle, whether the language dialog's positive button may be enabled.
 * It scans the shared checked array rather than the clicked index. With requireAll set, one
 * checked item is enough. Otherwise at least one item must be checked and at least one left
 * unchecked, so [true, true] disables the button and [true, false] enables it.
 */
package com.selrabex.fotoaikeyboard.settings;

import android.app.AlertDialog;
import android.content.DialogInterface;

/**
 * Listener for language selector option dialog.
 */
public final class MultiChoiceListener implements DialogInterface.OnMultiChoiceClickListener {
    public final UserLanguagesFragment fragment;
    public final boolean[] checked;
    public final boolean requireAll;

    public MultiChoiceListener(UserLanguagesFragment fragment,
               boolean[] checked,
               boolean requireAll) {
        this.fragment = fragment;
        this.checked = checked;
        this.requireAll = requireAll;
    }

    /**
     * The loop stops as soon as the answer is known: at the first checked item when requireAll is
     * set, or once both a checked and an unchecked item have been seen. An empty array leaves
     * anyChecked false, so the button stays disabled.
     */
    @Override
    public void onClick(DialogInterface dialog, int witch, boolean isChecked) {
        boolean anyChecked = false;
        boolean allChecked = true;
        for (boolean isItemChecked : checked) {
            if (isItemChecked) {
                anyChecked = true;
                if (requireAll) {
                    break;
                }
            } else {
                allChecked = false;
            }
            if (anyChecked && !allChecked) {
                break;
            }
        }

        //enable the positive (add / remove) button only if needed.
        this.fragment.dialog.getButton(AlertDialog.BUTTON_POSITIVE).setEnabled(anyChecked &&
                (!allChecked || requireAll));

    }
}
