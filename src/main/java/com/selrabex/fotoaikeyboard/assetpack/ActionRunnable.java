package com.selrabex.fotoaikeyboard.assetpack;

import android.widget.Filterable;

import androidx.recyclerview.widget.RecyclerView;

import com.selrabex.emojikeyboard.presentation.setting.keyboardLanguage.latestFlow.EKKeyboardLanguageActivity;

/**
 * Main-thread tasks by kind: 9 narrows the keyboard language screen's search list to the typed
 * text (DelayedEditableTask posts it once typing pauses); the other kinds are the Singular SDK's
 * queued tasks, which do nothing here.
 */
public final class ActionRunnable implements Runnable {
    public final int kind;
    public final Object arg;
    public final Object target;

    public ActionRunnable(int kind, Object arg, Object target) {
        this.kind = kind;
        this.arg = arg;
        this.target = target;
    }

    /** The Singular SDK's queued tasks (10 event, 13 reporter setup, 14 exception report, 15 init, 16 event retry): stand-ins that record and send nothing. */
    public ActionRunnable(Object owner, Object arg, boolean flag, int kind) {
        this(kind, arg, owner);
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 9:
                RecyclerView.Adapter adapter = ((EKKeyboardLanguageActivity) this.target).languageListAdapter;
                if (adapter instanceof Filterable) {
                    ((Filterable) adapter).getFilter().filter(this.arg != null ? this.arg.toString() : "");
                }
                return;
            default:
        }
    }
}
