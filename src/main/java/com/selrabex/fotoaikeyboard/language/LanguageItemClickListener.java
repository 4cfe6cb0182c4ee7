/*
 * Handles a tap in the language choice dialog. It closes the dialog, switches to the subtype of
 * the tapped suggestion, then schedules follow-up work on the main thread.
 */
package com.selrabex.fotoaikeyboard.language;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.AdapterView;

import com.selrabex.emojikeyboard.keyboardBase.latin.LatinIME;
import com.selrabex.fotoaikeyboard.dispatch2.TaskRunner;

import java.util.ArrayList;

public final class LanguageItemClickListener implements AdapterView.OnItemClickListener {
    public final SubtypeManager subtypeManager;
    public final AlertDialog dialog;
    public final ArrayList items;
    public final LatinIME latinIME;
    public final String text;

    public LanguageItemClickListener(SubtypeManager subtypeManager, AlertDialog alertDialog, ArrayList arrayList, LatinIME latinIME, String str) {
        this.subtypeManager = subtypeManager;
        this.dialog = alertDialog;
        this.items = arrayList;
        this.latinIME = latinIME;
        this.text = str;
    }

    @Override // android.widget.AdapterView.OnItemClickListener
    public final void onItemClick(AdapterView adapterView, View view, int i, long j) {
        SubtypeManager subtypeManager = this.subtypeManager;
        // Fails fast with NullPointerException when no subtype manager was supplied.
        subtypeManager.getClass();
        Dialog alertDialog = this.dialog;
        if (alertDialog.isShowing()) {
            alertDialog.dismiss();
        }
        // The tap position indexes items directly, so the list order must match the adapter's
        // order. An out-of-range position throws IndexOutOfBoundsException.
        Suggestion suggestion = (Suggestion) this.items.get(i);
        subtypeManager.selectSubtype(suggestion.source);
        // Posted on the main looper whatever thread delivered the click, and delayed 120 ms so it
        // runs after the subtype switch.
        new Handler(Looper.getMainLooper()).postDelayed(new TaskRunner(this.latinIME, this.text, suggestion, 11), 120L);
    }
}
