/*
 * Bundles actions on a FeedBackActivity into one Function0, with kind choosing the action each
 * time invoke runs: 0 hands a kind-2 action to AutoIntAdController.showAutoInt, 1 opens app
 * settings, 2 finishes the activity, and any other value calls sendFeedback. Every branch returns
 * Unit.
 */
package com.selrabex.fotoaikeyboard.feedback;

import com.selrabex.common.utilities.feedback.presentation.feedback.view.activity.FeedBackActivity;
import com.selrabex.fotoaikeyboard.autointerstitial.AutoIntAdController;
import kotlin.jvm.functions.Function0;
import com.google.gson.Gson;
import kotlin.Unit;
import com.selrabex.fotoaikeyboard.ui.AppUtils;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

public final class FeedbackActivityActions implements Function0 {
    public final int kind;
    public final FeedBackActivity activity;

    public FeedbackActivityActions(FeedBackActivity feedBackActivity, int i) {
        this.kind = i;
        this.activity = feedBackActivity;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                int i = FeedBackActivity.initMarker;
                // The follow-up passed to showAutoInt is a kind-2 action, so whenever it runs it
                // finishes this same activity.
                FeedbackActivityActions feedbackActivityActions = new FeedbackActivityActions(this.activity, 2);
                Gson jsonParser = AutoIntAdController.parser;
                AutoIntAdController.showAutoInt(this.activity, R.string.activity_feedback, true, feedbackActivityActions);
                return unit;
            case 1:
                // The activity's settingsHost, not the activity itself, is what openAppSettings
                // receives.
                AppUtils.openAppSettings(this.activity.settingsHost);
                return unit;
            case 2:
                int i2 = FeedBackActivity.initMarker;
                FeedBackActivity feedBackActivity = this.activity;
                feedBackActivity.getClass();
                int i3 = FeedBackActivity.initMarker;
                feedBackActivity.finish();
                feedBackActivity.finishTransition();
                return unit;
            default:
                int i4 = FeedBackActivity.initMarker;
                this.activity.sendFeedback();
                return unit;
        }
    }
}
