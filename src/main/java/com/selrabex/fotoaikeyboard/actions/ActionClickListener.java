package com.selrabex.fotoaikeyboard.actions;

import android.app.Dialog;
import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Click on a dialog's view; kind 4 is the close icon, which dismisses the dialog.
 */
public final class ActionClickListener implements Function1 {
    public final Dialog dialog;
    public final int kind;

    public ActionClickListener(Dialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object view) {
        if (kind == 4) {
            dialog.dismiss();
        }
        return Unit.INSTANCE;
    }
}
