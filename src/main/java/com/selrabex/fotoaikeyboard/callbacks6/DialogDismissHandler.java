/*
 * Closes a held AlertDialog when invoked as a one-argument Kotlin function with a View, and the
 * variant number picks how careful the close is. Each branch returns Unit.
 */
package com.selrabex.fotoaikeyboard.callbacks6;

import android.app.AlertDialog;
import android.app.Dialog;
import android.view.View;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class DialogDismissHandler implements Function1 {
    /**
     * Selects the branch in invoke. Variants 1 and 3, and any value outside 0 to 3, all behave the
     * same way.
     */
    public final int variant;
    public final AlertDialog dialog;

    public DialogDismissHandler(AlertDialog alertDialog, int i) {
        this.variant = i;
        this.dialog = alertDialog;
    }

    @Override
    public final Object invoke(Object obj) {
        // Each branch first requires the argument to be a non-null View: a non-View fails the cast
        // and null fails the Kotlin check. Variant 0 only skips a null dialog, variant 2 calls
        // dismiss with no check, and the rest also skip a dialog that is not showing.
        switch (this.variant) {
            case 0:
                Intrinsics.checkNotNullParameter((View) obj, "it");
                Dialog dialog = this.dialog;
                if (dialog != null) {
                    dialog.dismiss();
                }
                return Unit.INSTANCE;
            case 1:
                Intrinsics.checkNotNullParameter((View) obj, "it");
                Dialog dialog2 = this.dialog;
                if (dialog2 != null && dialog2.isShowing()) {
                    dialog2.dismiss();
                }
                return Unit.INSTANCE;
            case 2:
                Intrinsics.checkNotNullParameter((View) obj, "it");
                this.dialog.dismiss();
                return Unit.INSTANCE;
            case 3:
                Intrinsics.checkNotNullParameter((View) obj, "it");
                Dialog dialog3 = this.dialog;
                if (dialog3 != null && dialog3.isShowing()) {
                    dialog3.dismiss();
                }
                return Unit.INSTANCE;
            default:
                Intrinsics.checkNotNullParameter((View) obj, "it");
                Dialog dialog4 = this.dialog;
                if (dialog4 != null && dialog4.isShowing()) {
                    dialog4.dismiss();
                }
                return Unit.INSTANCE;
        }
    }
}
