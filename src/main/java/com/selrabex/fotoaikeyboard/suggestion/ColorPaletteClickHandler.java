/*
 * Handles a tap on a palette row: the row becomes the adapter's highlighted row, and its mapped
 * value is chosen in the owning selection dialog. A first tap on a value only selects it, while
 * tapping the already selected value again reports it and closes the dialog.
 */
package com.selrabex.fotoaikeyboard.suggestion;

import android.view.View;

import com.selrabex.fotoaikeyboard.dialogs.DialogHolder;
import com.selrabex.fotoaikeyboard.selection.PopupHolder;
import com.selrabex.fotoaikeyboard.selection.SelectionAdapter;
import com.selrabex.fotoaikeyboard.selection.SelectionDialog;

/** The colour picker library's palette row click (ColorPaletteAdapter), split off suggestion.ClickHandler; nothing of the app builds it. */
public final class ColorPaletteClickHandler implements View.OnClickListener {
    public final Object target;
    public final int position;

    public ColorPaletteClickHandler(final Object target, final int position) {
        this.target = target;
        this.position = position;
    }

    @Override
    public final void onClick(final View view) {
        switch (1) {
            default: {
                final PopupHolder holder = (PopupHolder) this.target;
                final SelectionAdapter adapter = holder.adapter;
                // Redraws the list only when the highlighted row actually changes.
                if (adapter.selectedIndex != this.position) {
                    final SelectionAdapter adapter2 = holder.adapter;
                    adapter2.selectedIndex = this.position;
                    adapter2.notifyDataSetChanged();
                }
                final SelectionAdapter adapter3 = holder.adapter;
                final DialogHolder host = adapter3.host;
                final int[] items = adapter3.positions;
                final SelectionDialog selectionDialog = (SelectionDialog) host.dialog;
                final int selected = selectionDialog.selected;
                // positions maps a row to its dialog value: with positions {5, 8}, a tap on row 1
                // gives n = 8.
                final int n = items[this.position];
                // A second tap on the current value confirms it: listeners are told and the dialog
                // is dismissed.
                if (selected == n) {
                    SelectionDialog.notifySelected(selectionDialog, selectionDialog.selected);
                    selectionDialog.dismiss();
                } else {
                    selectionDialog.selected = n;
                    // Without updateOnChange the new value is only stored and is not passed to
                    // updateSelection.
                    if (selectionDialog.updateOnChange) {
                        selectionDialog.updateSelection(n);
                    }
                }
            }
        }
    }
}
