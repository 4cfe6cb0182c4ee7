package com.selrabex.fotoaikeyboard.assetpack;

import android.widget.Filterable;

import androidx.recyclerview.widget.RecyclerView;

import com.selrabex.emojikeyboard.presentation.setting.keyboardLanguage.latestFlow.EKKeyboardLanguageActivity;

/**
 * Main-thread tasks by kind: 9 narrows the keyboard language screen's search list to the typed
 * text (DelayedEditableTask posts it once typing pauses). The Singular SDK's queued tasks (init,
 * event retry, exception and link reports; the four-argument form) are plain stand-ins: they
 * record and send nothing.
 */
public final class ActionRunnable implements Runnable {
    public final int kind;
    public final Object arg;
    public final Object target;
    public final boolean flag;

    public ActionRunnable(int kind, Object arg, Object target) {
        this.kind = kind;
        this.arg = arg;
        this.target = target;
        this.flag = false;
    }

    public ActionRunnable(Object owner, Object arg, boolean flag, int kind) {
        this.target = owner;
        this.arg = arg;
        this.flag = flag;
        this.kind = kind;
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
