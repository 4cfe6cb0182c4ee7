/*
 * Function1 tied to a RatingDialog whose job depends on actionId. Id 0 acts as a window-attribute
 * update that edits the given LayoutParams in place from the dialog's current flags. Any other id
 * treats the argument as a clicked View, records a rating dismissal through AppUtils and closes
 * the dialog.
 */
package com.selrabex.fotoaikeyboard.aiimage;

import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.ui.AppUtils;
import com.selrabex.fotoaikeyboard.dialog3.RatingDialog;

public final class DialogWindowAction implements Function1 {
    public final int actionId;
    public final RatingDialog dialog;

    public DialogWindowAction(RatingDialog dialog, int actionId) {
        this.actionId = actionId;
        this.dialog = dialog;
    }

    @Override // com.selrabex.fotoaikeyboard.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.actionId) {
            case 0: {
                WindowManager.LayoutParams layoutParams = (WindowManager.LayoutParams) obj;
                Intrinsics.checkNotNullParameter(layoutParams, "$this$updateAttributes");
                Window window = this.dialog.getWindow();
                WindowManager.LayoutParams attributes;
                Integer num;
                // The flags come from the dialog's live window, not from the passed LayoutParams;
                // with no window or no attributes num stays null.
                if (window != null && (attributes = window.getAttributes()) != null) {
                    num = attributes.flags;
                } else {
                    num = null;
                }
                // A null num throws here; past it, the mask -17 keeps every bit but 16, so flags
                // 24 (16 plus 8) become 8 and flags 8 stay 8.
                Intrinsics.checkNotNull(num);
                // Keep the current flags but make the window touchable again
                layoutParams.flags = num.intValue() & -17;
                // The window is centered rather than kept at its old
                // position.
                layoutParams.gravity = Gravity.CENTER;
                return Unit.INSTANCE;
            }
            default: {
                Intrinsics.checkNotNullParameter((View) obj, "it");
                RatingDialog ratingDialog = this.dialog;
                // The dismiss limit is updated on every tap, even when the dialog is no longer
                // showing.
                AppUtils.updateRatingDismissLimit(ratingDialog.context);
                // The isShowing check keeps dismiss from being called on a dialog that is already
                // hidden.
                if (ratingDialog.isShowing()) {
                    ratingDialog.dismiss();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
