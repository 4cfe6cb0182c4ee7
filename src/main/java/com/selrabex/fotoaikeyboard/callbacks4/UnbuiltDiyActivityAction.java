/*
 * Runs one of five DIY-screen actions, chosen by actionId, against the held EKDIYActivity. Some
 * branches first log a click event with an action parameter through EventLogger. Each branch then
 * hands work to the activity's subscription helper, to its runAction with a CaseActionTask, or to
 * its dialog and restore calls. Every branch, including any unknown id, returns Unit.
 */
package com.selrabex.fotoaikeyboard.callbacks4;

import android.content.Intent;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.appevents.ResourceUtils;
import com.facebook.appevents.OyIbF7L6XB;
import com.selrabex.common.utilities.base.payWall.activity.PaywallActivity;
import com.selrabex.diy.presentation.diy.ui.EKDIYActivity;
import androidx.activity.result.ActivityResultLauncher;
import com.selrabex.fotoaikeyboard.analytics.EventLogger;
import com.selrabex.fotoaikeyboard.autointerstitial.AutoIntAdController;
import com.selrabex.fotoaikeyboard.binding2.EditorLayoutBinding;
import kotlin.jvm.functions.Function0;
import com.google.gson.Gson;
import kotlin.Pair;
import kotlin.Unit;
import com.selrabex.fotoaikeyboard.ui.AppUtils;
import com.selrabex.fotoaikeyboard.ui.RemoteConfigUtils;
import com.selrabex.fotoaikeyboard.views.ViewUtils;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

import java.util.HashSet;

/**
 * The DIY screen's actions 4, 9, 10, 11 and 13 (exit-dialog cancel, premium dialog's save-one-item, close and restore
 * buttons), split off DiyActivityAction unchanged: nothing builds these kinds (their dialogs were in the missing screen),
 * and they need EKDIYActivity.subscriptionHelper, editState, restoreState and callbacks4.CaseActionTask, which no file holds.
 */
public final class UnbuiltDiyActivityAction implements Function0 {
    /**
     * Fixed at construction; ids other than 4, 9, 10, 11 and 13 make invoke do nothing.
     */
    public final int actionId;
    public final EKDIYActivity activity;

    public UnbuiltDiyActivityAction(EKDIYActivity activity, int i) {
        this.actionId = i;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        // The same Unit instance is returned by every branch, so the caller always gets Unit.
        Unit unit = Unit.INSTANCE;
        EKDIYActivity activity = this.activity;
        switch (this.actionId) {
            case 4: {
                int marker = EKDIYActivity.initMarker;
                // The cancel event is logged before the subscription helper's cleanup runs.
                EventLogger.logEvent(activity, R.string.diy_exit_cancel, null);
                activity.subscriptionHelper.onCleanup();
                return unit;
            }
            case 9: {
                int marker = EKDIYActivity.initMarker;
                String eventName = ResourceUtils.getString(R.string.diy_click, activity);
                Pair[] eventParamArr = new Pair[1];
                // This single parameter pairs the event-key string resource with the save-one-item
                // label; buildEventParams turns it into params logged under the diy_click event
                // name.
                eventParamArr[0] = new Pair(R.string.event_key_action, ResourceUtils.getString(R.string.diy_premium_save_one_item, activity));
                EventLogger.logEventWithParams(ResourceUtils.buildEventParams(activity, eventParamArr), eventName);
                // An empty selectedIds set runs CaseActionTask 8; one or more selected ids run
                // task 9.
                if (((HashSet) activity.editState.selectedIds).size() == 0) {
                    activity.runAction(new CaseActionTask(activity, 8));
                } else {
                    activity.runAction(new CaseActionTask(activity, 9));
                }
                return unit;
            }
            case 10: {
                int marker = EKDIYActivity.initMarker;
                // Unlike cases 9 and 11, this branch logs nothing before running task 10.
                activity.runAction(new CaseActionTask(activity, 10));
                return unit;
            }
            case 11: {
                int marker = EKDIYActivity.initMarker;
                String eventName = ResourceUtils.getString(R.string.diy_click, activity);
                Pair[] eventParamArr = new Pair[1];
                eventParamArr[0] = new Pair(R.string.event_key_action, ResourceUtils.getString(R.string.diy_premium_close, activity));
                // The event is logged with the premium-close label before getConfig is called on
                // the subscription helper.
                EventLogger.logEventWithParams(ResourceUtils.buildEventParams(activity, eventParamArr), eventName);
                activity.subscriptionHelper.getConfig();
                return unit;
            }
            case 13: {
                int marker = EKDIYActivity.initMarker;
                // The dialog is dismissed before the state is restored.
                activity.dismissDialog();
                activity.restoreState();
                return unit;
            }
            default:
                return unit;
        }
    }
}
