/*
 * Runs after a tap interstitial closes and does the follow-up for the approach that showed it:
 * type 0 for "time", 1 for "tap" and any other value for "mix", as AutoIntAdController.showAutoInt
 * creates them. Each branch invokes the continuation so the caller's flow resumes, and sets
 * adStatus to 2 so a new preload is allowed. It then preloads the next tap interstitial at once
 * when the approach's settings pass isApproachValid, or otherwise through a delayed job on the
 * shared AutoIntState.
 */
package com.selrabex.fotoaikeyboard.autointerstitial;

import android.app.Activity;

import com.selrabex.fotoaikeyboard.callbacks.TaskDispatcher;
import kotlinx.coroutines.Job;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class AutoIntAction implements Function0 {
   public final int type;
   public final TaskDispatcher continuation;
   public final Activity activity;
   public final String adKey;

   public AutoIntAction(TaskDispatcher continuation, Activity activity, String adKey, int type) {
      this.type = type;
      this.continuation = continuation;
      this.activity = activity;
      this.adKey = adKey;
   }

   @Override
   public final Object invoke() {
      switch (this.type) {
         case 0: {
            this.continuation.invoke();
            // Setting timeStatus to -2 moves the next time check onto timeInterval, because
            // isTimeIntervalElapsed passes only when timeStatus is -2.
            AutoIntState.lastShownTime = System.currentTimeMillis();
            AutoIntState state = AutoIntAdController.state;
            state.timeStatus = -2;
            AutoIntAdController.adStatus = 2;
            String adKey = this.adKey;
            Activity activity = this.activity;
            ShowTapAdTask showTapAdTask = new ShowTapAdTask(activity, adKey, 2);
            // The preload, immediate or scheduled, is skipped only for the "tap" approach.
            if (!state.approach.equals("tap")) {
               if (AutoIntAdController.state.isApproachValid()) {
                  showTapAdTask.invoke();
               } else {
                  int status = AutoIntAdController.adStatus;
                  if (status != 0 && status != 1 && !AutoIntAdController.state.isApproachValid()) {
                     AutoIntState current = AutoIntAdController.state;
                     // The delay is half the interval in milliseconds, e.g. timeInterval 30 gives
                     // 30 * 1000 / 2 = 15000 ms; scheduleAutoShow ignores the call while a job
                     // already exists.
                     current.scheduleAutoShow(current.timeInterval * 1000 / 2, new TaskDispatcher(showTapAdTask, 24));
                  }
               }
            }

            return Unit.INSTANCE;
         }
         case 1: {
            this.continuation.invoke();
            AutoIntAdController.adStatus = 2;
            // Preloads only when tapRepeatCount is in 0..4; with no valid setting, nothing is
            // preloaded or scheduled here.
            if (AutoIntAdController.state.isApproachValid()) {
               int status = AutoIntAdController.adStatus;
               if (status != 0 && status != 1) {
                  String adKey = this.adKey;
                  AutoIntAdController.showTapAd(this.activity, adKey);
               }
            }

            return Unit.INSTANCE;
         }
         default: {
            AutoIntState.lastShownTime = System.currentTimeMillis();
            AutoIntState state = AutoIntAdController.state;
            // showCount goes back to tapStartCount, so the next repeat cycle in shouldShowOnTap is
            // counted from the start count.
            AutoIntState.showCount = state.tapStartCount;
            Job job = state.job;
            // A pending scheduled preload is cancelled and cleared, so it cannot fire after this
            // show and a new one can be scheduled.
            if (job != null) {
               job.cancel(null);
               AutoIntAdController.state.job = null;
            }

            this.continuation.invoke();
            AutoIntState current = AutoIntAdController.state;
            current.timeStatus = -2;
            AutoIntAdController.adStatus = 2;
            String adKey = this.adKey;
            Activity activity = this.activity;
            ShowTapAdTask showTapAdTask = new ShowTapAdTask(activity, adKey, 1);
            // Only "mix" preloads or schedules here; other approaches end after the state reset.
            if (current.approach.equals("mix")) {
               int tapCount = AutoIntState.showCount;
               AutoIntState mixState = AutoIntAdController.state;
               int startCount = mixState.tapStartCount;
               if (tapCount < startCount) {
                  AutoIntState.showCount = startCount;
               }

               if (mixState.isApproachValid()) {
                  showTapAdTask.invoke();
               } else {
                  int status = AutoIntAdController.adStatus;
                  if (status != 0 && status != 1 && !AutoIntAdController.state.isApproachValid()) {
                     AutoIntState scheduleState = AutoIntAdController.state;
                     scheduleState.scheduleAutoShow(scheduleState.timeInterval * 1000 / 2, new TaskDispatcher(showTapAdTask, 23));
                  }
               }
            }

            return Unit.INSTANCE;
         }
      }
   }
}
