/*
 * Click handler for the overlay permission dialog's two buttons, chosen by kind. Kind 0 marks the
 * dialog confirmed, runs its onAllow action and dismisses it; any other kind only dismisses.
 */
package com.selrabex.fotoaikeyboard.overlaypermission;

import android.view.View;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class DialogClickHandler implements Function1 {
    // 0: permission button, otherwise the close button
    public final int kind;
    public final OverlayPermissionDialog dialog;

    @Override
    public final Object invoke(Object obj) {
        View it = (View) obj;
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(it, "it");
                OverlayPermissionDialog overlayPermissionDialog = dialog;
                // Set before onAllow and dismiss so the flag is already true when the dismiss
                // listener runs.
                overlayPermissionDialog.confirmed = true;
                overlayPermissionDialog.onAllow.invoke();
                overlayPermissionDialog.dismiss();
                return Unit.INSTANCE;
            default:
                Intrinsics.checkNotNullParameter(it, "it");
                // The close path does not call the dialog's onClose itself.
                dialog.dismiss();
                return Unit.INSTANCE;
        }
    }

    public DialogClickHandler(OverlayPermissionDialog overlayPermissionDialog, int i) {
        this.kind = i;
        this.dialog = overlayPermissionDialog;
    }
}
