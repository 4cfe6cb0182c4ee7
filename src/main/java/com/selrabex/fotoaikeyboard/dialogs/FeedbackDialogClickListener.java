/*
 * Handles clicks on a RatingDialog button, with the behaviour chosen by the integer action fixed
 * at construction. Action 0 logs an exit event, dismisses the dialog and then runs the dialog's
 * payload as FeedbackActivityActions. Any other action logs a cancel event and only dismisses.
 * Both paths log through the shared StringUtils.analytics function with an empty Bundle and false,
 * and both return Unit.
 */
package com.selrabex.fotoaikeyboard.dialogs;

import android.os.Bundle;
import android.view.View;

import com.facebook.appevents.ResourceUtils;
import com.selrabex.fotoaikeyboard.dialog3.RatingDialog;
import com.selrabex.fotoaikeyboard.feedback.FeedbackActivityActions;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import com.selrabex.fotoaikeyboard.utils.StringUtils;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

public final class FeedbackDialogClickListener implements Function1 {
    public FeedbackDialogClickListener(RatingDialog dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public final Object invoke(Object p1) {
        View view = (View) p1;
        switch (action) {
            case 0: {
                Intrinsics.checkNotNullParameter(view, "it");
                Function3 analytics = StringUtils.analytics;

                // Exit: log, dismiss and run the dialog's callback
                RatingDialog dialog = this.dialog;
                analytics.invoke(ResourceUtils.getString(R.string.feedback_dialog_exit, dialog.context), new Bundle(), Boolean.FALSE);
                // The dismiss is skipped when the dialog is no longer shown, but the payload call
                // below still runs.
                if (dialog.isShowing()) {dialog.dismiss();}
                // The cast throws ClassCastException if the payload holds any other type, and then
                // the callback never runs.
                FeedbackActivityActions payload = (FeedbackActivityActions) dialog.payload;
                payload.invoke();
                break;
            }
            default: {
                Intrinsics.checkNotNullParameter(view, "it");
                Function3 analytics = StringUtils.analytics;

                // Cancel: log and dismiss
                RatingDialog dialog = this.dialog;
                analytics.invoke(ResourceUtils.getString(R.string.feedback_dialog_cancel, dialog.context), new Bundle(), Boolean.FALSE);
                if (dialog.isShowing()) {dialog.dismiss();}
                break;
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Only 0 selects the exit path; every other value, negative ones included, takes the cancel
     * path.
     */
    public final int action;
    public final RatingDialog dialog;
}
