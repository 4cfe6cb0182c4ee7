package com.selrabex.fotoaikeyboard.suggestion;

import android.view.View;

import com.selrabex.fotoaikeyboard.config.AppConfig;
import com.selrabex.fotoaikeyboard.dialogs.DialogHolder;
import com.selrabex.fotoaikeyboard.logging.ErrorReporter;
import com.selrabex.fotoaikeyboard.selection.PopupHolder;
import com.selrabex.fotoaikeyboard.selection.SelectionAdapter;
import com.selrabex.fotoaikeyboard.selection.SelectionDialog;

import java.util.HashMap;

/**
 * One listener serves two kinds of click. Kind 0 is a suggestion row, and any other kind is a row
 * in a selection popup. The type of target must match kind, or the cast fails.
 */
public final class ClickHandler implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final int position;

    public ClickHandler(final Object target, final int position, int n) {
        kind = n;
        this.target = target;
        this.position = position;
    }

    @Override
    public final void onClick(final View view) {

        switch (kind) {
            case 0: {
                final int position = ClickHandler.this.position;
                final SuggestionViewHolder target = (SuggestionViewHolder) ClickHandler.this.target;
                try {
                    final SuggestionAdapter adapter = target.adapter;
                    // position indexes adapter.suggestions. An index out of range, or an exception
                    // from the callback, is logged and reported, and the list is refreshed.
                    adapter.suggestionCallback.onSuggestionClicked((String) adapter.suggestions.get(position));
                } catch (Exception e) {
                    final StringBuilder json = new StringBuilder();
                    json.append("Error Click : " + e.getMessage());
                    final String payload = json.toString();

                    ErrorReporter.log(payload, "msg");
                    // An AppConfig with empty values is created when none exists, so report always
                    // gets a non-null instance.
                    if (AppConfig.instance == null) {
                        final AppConfig apkConfig = new AppConfig();
                        apkConfig.appName = "";
                        apkConfig.packageName = "";
                        apkConfig.appKey = "";
                        apkConfig.routes = new HashMap<>();
                        AppConfig.instance = apkConfig;
                    }
                    ErrorReporter.report(AppConfig.instance);
                    final SuggestionAdapter obj = target.adapter;
                    // Rebinds the list so the rows match the current data after the failure.
                    obj.notifyDataSetChanged();
                }
                return;
            }
            default: {
                final PopupHolder holder = (PopupHolder) this.target;
                final SelectionAdapter adapter = holder.adapter;
                // The adapter is notified only when the highlighted row actually changes.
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
                // positions maps an adapter row to the dialog's item value.
                final int n = items[this.position];
                // Clicking the item that is already selected confirms it and closes the dialog.
                // Clicking another item only moves the selection, and applies it at once when
                // updateOnChange is set.
                if (selected == n) {
                    SelectionDialog.notifySelected(selectionDialog, selectionDialog.selected);
                    selectionDialog.dismiss();
                } else {
                    selectionDialog.selected = n;
                    if (selectionDialog.updateOnChange) {
                        selectionDialog.updateSelection(n);
                    }
                }
            }
        }
    }
}
