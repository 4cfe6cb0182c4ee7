package com.selrabex.fotoaikeyboard.dialog3;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The rating dialog's close button (kind 0) and its "not really" button (kind 1): both close it without a rating. */
public final class RatingDialogAction implements Function1 {
    public final RatingDialog dialog;
    public final int kind;

    public RatingDialogAction(RatingDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object view) {
        this.dialog.dismissIfShowing();
        return Unit.INSTANCE;
    }
}
