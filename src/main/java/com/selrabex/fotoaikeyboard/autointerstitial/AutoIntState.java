/*
 * Holds the tap and time rules that decide when an auto interstitial may show, plus the timers
 * they compare against. The tap counter and the last-show time are static, while the settings and
 * the pending job live on the single instance in AutoIntAdController.state. scheduleAutoShow keeps
 * at most one delayed job at a time.
 */
package com.selrabex.fotoaikeyboard.autointerstitial;

import com.selrabex.fotoaikeyboard.callbacks11.CoroutineLauncher;
import kotlinx.coroutines.Job;
import com.selrabex.fotoaikeyboard.coroutine3.PurchaseSyncLauncher;
import kotlin.jvm.functions.Function0;

public final class AutoIntState {
   /**
    * Milliseconds since the epoch of the last auto interstitial; 0 until the first one.
    */
   public static long lastShownTime = 0L;
   /**
    * Number of counted taps, reset to tapStartCount after a "mix" show.
    */
   public static int showCount = 0;
   public boolean backTap;
   public int timeInterval;
   public Integer pendingShowCount;
   public Job job;
   // Set to -2 once an auto interstitial has been shown.
   public int timeStatus;
   public int tapStartCount;
   public int tapRepeatCount;
   public String approach;

   public AutoIntState() {
      super();
      // -1 disables the tap rule until remote config is loaded, and an empty approach matches no
      // case in isApproachValid.
      this.tapStartCount = -1;
      this.tapRepeatCount = -1;
      this.approach = "";
   }

   public final boolean isTimeIntervalElapsed(long now) {
      int interval = this.timeInterval;
      if (interval < 0) {
         return false;
      }
      // A zero or negative interval never counts as elapsed, and timeStatus must be -2, so this
      // applies only after a show.
      return interval > 0 && (now - lastShownTime) / 1000 >= interval && this.timeStatus == -2;
   }

   public final boolean shouldShowOnTap() {
      int startCount = this.tapStartCount;
      boolean show;
      if (startCount != 0 && showCount >= startCount) {
         if (this.tapRepeatCount == -1) {
            show = showCount == startCount;
         } else {
            // After the start count, show on every (repeat + 1)th tap.
            show = (showCount - startCount) % (this.tapRepeatCount + 1) == 0;
         }
      } else {
         show = false;
      }

      return show;
   }

   public final void scheduleAutoShow(long delayMillis, Function0 onDone) {
      // While a job is set, further calls are ignored; AutoIntAction clears the job when it
      // cancels it.
      if (this.job == null) {
         this.job = CoroutineLauncher.launch(PurchaseSyncLauncher.ioScope, null, null,
               (kotlin.jvm.functions.Function2) (s, c) -> new BannerLoadScheduler(delayMillis, onDone, this).run((kotlin.coroutines.Continuation) c), 3);
      }
   }

   public final boolean isApproachValid() {
      String approach = this.approach;
      switch (approach.hashCode()) {
         case 108124: // "mix"
            if (!approach.equals("mix")) {
               return false;
            }

            // A "mix" setting is valid when either the interval is 1..15 s or the repeat count is
            // 0..4.
            if (1 <= this.timeInterval && this.timeInterval < 16) {
               return true;
            }

            return this.tapRepeatCount >= 0 && this.tapRepeatCount < 5;
         case 114595: // "tap"
            if (!approach.equals("tap")) {
               return false;
            }

            return this.tapRepeatCount >= 0 && this.tapRepeatCount < 5;
         case 3560141: // "time"
            if (!approach.equals("time")) {
               return false;
            }

            return 1 <= this.timeInterval && this.timeInterval < 16;
         default:
            return false;
      }
   }
}
