/*
 * Click handler, used as a Function1, that closes a GenerateAiImageDialog and, by actionId,
 * notifies the dialog's StateListener. Id 0 calls onStart, id 1 calls onStop, and any other id
 * only dismisses; each path returns Unit.
 */
package com.selrabex.fotoaikeyboard.aiimage;

import android.view.View;

import com.selrabex.fotoaikeyboard.callback4.StateListener;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class DialogDismissAction implements Function1 {
    public final int actionId;
    public final GenerateAiImageDialog dialog;

    public DialogDismissAction(GenerateAiImageDialog dialog, int actionId) {
        this.actionId = actionId;
        this.dialog = dialog;
    }

    @Override // com.selrabex.fotoaikeyboard.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.actionId) {
            case 0: {
                // The argument must be a non-null View; a null fails this check and another type
                // fails the cast.
                Intrinsics.checkNotNullParameter((View) obj, "it");
                // Dismissal happens before the listener call, so the listener runs with the dialog
                // already closing; a null stateCallback just skips the notification.
                this.dialog.dismiss();
                StateListener stateListener = this.dialog.stateCallback;
                if (stateListener != null) {
                    stateListener.onStart();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Intrinsics.checkNotNullParameter((View) obj, "it");
                this.dialog.dismiss();
                StateListener stateListener2 = this.dialog.stateCallback;
                if (stateListener2 != null) {
                    stateListener2.onStop();
                }
                return Unit.INSTANCE;
            }
            default:
                Intrinsics.checkNotNullParameter((View) obj, "it");
                this.dialog.dismiss();
                return Unit.INSTANCE;
        }
    }
}
