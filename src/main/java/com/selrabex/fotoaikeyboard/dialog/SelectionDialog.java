package com.selrabex.fotoaikeyboard.dialog;

import android.app.Dialog;

import kotlin.jvm.functions.Function1;

/** A single-choice dialog: confirming hands the checked item to its listener and closes it. */
public final class SelectionDialog {
    public final Dialog dialog;
    public final Function1 onSelected;
    public int selection;

    public SelectionDialog(Dialog dialog, int selection, Function1 onSelected) {
        this.dialog = dialog;
        this.selection = selection;
        this.onSelected = onSelected;
    }

    public static void applySelection(SelectionDialog selectionDialog, int selection) {
        selectionDialog.onSelected.invoke(selection);
        selectionDialog.dialog.dismiss();
    }
}
