/*
 * Runs one of three ad-screen steps picked by the action code: 0 starts AdActivity for the ad, 1
 * calls the ad's OyIbF7L6XB, and any other value closes the showing player and posts a view event.
 * The launch path shares one ActivityHolder kept in the static OyIbF7L6XB.HISPj7KHQ7_2 field,
 * created on first use. Its pendingAd field lets only one launch be in flight at a time. Failures
 * are sent to the ad through Wja3o2vx62 with first argument 0 instead of being thrown.
 */
package com.selrabex.fotoaikeyboard.ad;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.widget.FrameLayout;

import com.facebook.appevents.OyIbF7L6XB;
import com.five_corp.ad.AdActivity;
import com.selrabex.fotoaikeyboard.activity.ActivityHolder;
import com.selrabex.fotoaikeyboard.activity.AdPlayerController;
import com.selrabex.fotoaikeyboard.ad2.AdError2;
import com.selrabex.fotoaikeyboard.ad2.AdErrorCode;
import com.selrabex.fotoaikeyboard.ad2.AdRequestManager;
import com.selrabex.fotoaikeyboard.ad2.ViewEventTask;
import com.selrabex.fotoaikeyboard.dismissListeners.TaskDispatcher;

import java.util.concurrent.atomic.AtomicBoolean;

public final class AdLaunchTask implements Runnable {
    /**
     * Selects the branch in run: 0 launches, 1 calls OyIbF7L6XB, and every other value, negatives
     * included, takes the close branch.
     */
    public final int action;

    public final com.five_corp.ad.HISPj7KHQ7 adInstance;

    public AdLaunchTask(com.five_corp.ad.HISPj7KHQ7 adInstance, int action) {
        this.action = action;
        this.adInstance = adInstance;
    }

    @Override
    public final void run() {
        switch (action) {
            case 0: {
                // AdActivityを起動する。既に起動中の場合はエラーを通知する
                com.five_corp.ad.HISPj7KHQ7 ad = this.adInstance;
                Context context = ad.HISPj7KHQ7_2;
                ActivityHolder activityContainer = OyIbF7L6XB.HISPj7KHQ7_2;
                // The holder is created once and kept in the static field, so later launches see
                // the pendingAd left by earlier ones.
                if (activityContainer == null) {
                    activityContainer = new ActivityHolder(11);
                    OyIbF7L6XB.HISPj7KHQ7_2 = activityContainer;
                }
                // A non-null pendingAd means another launch has not finished, so this ad gets an
                // error and no second activity is started.
                if (activityContainer.pendingAd != null) {
                    ad.Wja3o2vx62(0, new AdError2(AdErrorCode.AD_ACTIVITY_LAUNCHER_ALREADY_LAUNCHING, null, null));
                } else {
                    // pendingAd is set before the delayed task is posted and the activity is
                    // started, so both already see this ad.
                    activityContainer.pendingAd = ad;
                    ((Handler) activityContainer.handler).postDelayed(new TaskDispatcher(activityContainer, 18), 1000L);
                    try {
                        // FLAG_ACTIVITY_NEW_TASK is required when starting an activity from a
                        // context that is not an Activity.
                        context.startActivity(new Intent(context, AdActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                    } catch (Exception th) {
                        ad.Wja3o2vx62(0, new AdError2(AdErrorCode.AD_ACTIVITY_LAUNCHER_START_ACTIVITY_FAILED, null, th));
                        // Clearing pendingAd after a failed start lets a later launch go ahead
                        // instead of hitting the already-launching error.
                        activityContainer.pendingAd = null;
                    }
                }
                return;
            }
            case 1: {
                this.adInstance.OyIbF7L6XB();
                return;
            }
            default: {
                // 表示中のAdActivityを閉じる
                com.five_corp.ad.HISPj7KHQ7 ad = this.adInstance;
                // Without a player controller there is nothing to close, so the branch does
                // nothing.
                if (ad.OooOOO0 != null) {
                    // The position is read before eyd3OXAZgV runs, and that value is the one sent
                    // in the view event.
                    int currentPositionMs = ad.SJowARcXwM_2.getCurrentPositionMs();
                    ad.eyd3OXAZgV();
                    AdPlayerController playerController = ad.OooOOO0;
                    // getAndSet makes the view removal and finish happen once, even if this
                    // controller is torn down again.
                    if (!((AtomicBoolean) playerController.finished).getAndSet(true)) {
                        ((FrameLayout) playerController.container).removeAllViews();
                        playerController.primaryReference = null;
                        playerController.secondaryReference = null;
                        ((AdActivity) playerController.activity).finish();
                    }
                    // Clearing the reference makes a repeated close task skip the whole branch.
                    ad.OooOOO0 = null;
                    double d = ad.OooOO0O;
                    AdRequestManager eventManager = ad.OooO0o_2;
                    // The view event carries the saved position and OooOO0O, and it is posted to
                    // the event manager's handler instead of being run here.
                    eventManager.handler.post(new ViewEventTask(eventManager, currentPositionMs, d, 9));
                }
                return;
            }
        }
    }
}
