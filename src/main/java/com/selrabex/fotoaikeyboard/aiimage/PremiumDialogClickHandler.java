package com.selrabex.fotoaikeyboard.aiimage;

import android.view.View;

import com.selrabex.fotoaikeyboard.callback4.StateListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/* The premium size-and-style dialog's buttons: each dismisses it; 0 (get it free, the video button) and 1 (unlock all) then tell the screen's listener kept in auxiliary, 2 is the close icon. */
public final class PremiumDialogClickHandler implements Function1<View, Unit> {
    public final FeatureDialog dialog;
    public final int kind;

    public PremiumDialogClickHandler(FeatureDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public Unit invoke(View view) {
        dialog.dismiss();
        StateListener listener = (StateListener) dialog.auxiliary;
        if (listener != null) {
            if (kind == 0) {
                listener.onStart();
            } else if (kind == 1) {
                listener.onStop();
            }
        }
        return Unit.INSTANCE;
    }
}
