package com.selrabex.fotoaikeyboard.feedbackresult;

import android.widget.Toast;

import com.selrabex.common.utilities.feedback.presentation.feedback.view.activity.FeedBackActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Receives the outcome of a feedback submission: the message is shown, and a sent feedback closes
 * the screen.
 */
public final class FeedbackResultHandler implements Function2<Boolean, String, Unit> {
    public final FeedBackActivity activity;
    public final int kind;

    public FeedbackResultHandler(FeedBackActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Boolean success, String message) {
        if (message != null && !message.isEmpty()) {
            Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
        }
        if (success) {
            activity.finish();
        }
        return Unit.INSTANCE;
    }
}
