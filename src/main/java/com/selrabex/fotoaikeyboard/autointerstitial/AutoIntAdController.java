/*
 * Decides on each counted tap or back press whether to show a tap interstitial, using the remote
 * settings held in the shared AutoIntState. showTapAd preloads an ad and records in adStatus
 * whether a "gen" interstitial was already loaded. showAutoInt shows an ad only when adStatus is 1
 * and the current approach's tap or time rule fires, passing an AutoIntAction as the close
 * callback. In every other case it runs the caller's onDone through a TaskDispatcher. It also
 * fires a GifBindAction at fixed points between ads.
 */
package com.selrabex.fotoaikeyboard.autointerstitial;

import android.app.Activity;
import android.util.Log;

import com.facebook.appevents.ResourceUtils;
import com.facebook.appevents.OyIbF7L6XB;
import com.selrabex.fotoaikeyboard.ads2.AdManager;
import com.selrabex.fotoaikeyboard.callbacks.GifBindAction;
import com.selrabex.fotoaikeyboard.callbacks.TaskDispatcher;
import com.selrabex.fotoaikeyboard.callbacks3.LambdaActionAdapter;
import com.selrabex.fotoaikeyboard.config2.LambdaDispatcher;
import kotlin.jvm.functions.Function0;
import com.google.gson.Gson;
import com.selrabex.fotoaikeyboard.ui.AppUtils;

public final class AutoIntAdController {
   public static boolean autoIntReady;
   public static final Gson interstitialHelper = new Gson();
   // Callers read the same Gson under these names.
   public static final Gson parser = interstitialHelper;
   public static final Gson jsonParser = interstitialHelper;
   public static final Gson jsonConverter = interstitialHelper;
   public static final Gson Companion = interstitialHelper;
   // 1 when a "gen" interstitial was already loaded, 0 when not, 2 after an auto interstitial was shown.
   public static int adStatus = -1;
   /**
    * Shared settings and timers, filled by SetAutoIntAdDataTask and read by every task in this
    * package.
    */
   public static AutoIntState state = new AutoIntState();

   /** Preloads the tap interstitial when the network is available. */
   public static void showTapAd(Activity activity, String adKey) {
      if (AppUtils.isNetworkAvailable(activity)) {
         AdManager adManager = AdManager.instance;
         // adStatus is set before the load starts; the values 0 and 1 block further preloads from
         // ShowTapAdTask and AutoIntAction until a show resets it to 2.
         adStatus = adManager.isInterstitialLoaded("gen", true) ? 1 : 0;
         adManager.loadInterstitialAds(activity, adKey, "tap_int", true, new LambdaDispatcher(8));
      }
   }

   /**
    * A back press counts as a tap only when the remote backTap flag is set; otherwise onDone runs
    * straight away without counting.
    */
   public static void showAutoInt(Activity activity, int placementId, boolean isBackPress, Function0 onDone) {
      if (activity != null && AppUtils.isActivityAlive(activity)) {
         if (!OyIbF7L6XB.OooOoo0(activity)) {
            String adKey = ResourceUtils.getString(placementId, activity);
            ShowAdTask showAdTask = new ShowAdTask(activity, onDone, 0);
            if (isBackPress && !state.backTap) {
               showAdTask.invoke();
            } else {
               // Every counted call raises the shared tap counter before any rule is checked, so
               // shouldShowOnTap sees the count that includes this tap.
               AutoIntState.showCount = AutoIntState.showCount + 1;
               Log.e("AutoIntAdController", "showAutoInt: count as a tap: " + AutoIntState.showCount);
               TaskDispatcher continuation = new TaskDispatcher(showAdTask, 25);
               // No ad is attempted unless the last preload found a "gen" interstitial loaded; any
               // other adStatus just continues.
               if (adStatus == 1) {
                  String approach = state.approach;
                  switch (approach.hashCode()) {
                     case 108124: { // "mix"
                        if (!approach.equals("mix")) {
                           continuation.invoke();
                           break;
                        }

                        long now = System.currentTimeMillis();
                        AutoIntState current = state;
                        // For "mix", an ad shows when the first time threshold is reached, the
                        // repeat interval has elapsed, or the tap rule fires; e.g. timeStatus 60
                        // and a last show 90 s ago means 90 >= 60, so it shows.
                        if ((current.timeStatus <= 0 || (now - AutoIntState.lastShownTime) / 1000 < current.timeStatus)
                              && !current.isTimeIntervalElapsed(now)) {
                           AutoIntState tapState = state;
                           if (tapState.tapStartCount <= 0 || !tapState.shouldShowOnTap()) {
                              continuation.invoke();
                              break;
                           }
                        }

                        showInterstitial(activity, adKey, new AutoIntAction(continuation, activity, adKey, 2));
                        break;
                     }
                     case 114595: { // "tap"
                        if (!approach.equals("tap")) {
                           continuation.invoke();
                           break;
                        }

                        AutoIntState current = state;
                        if (current.tapStartCount > 0 && current.shouldShowOnTap()) {
                           showInterstitial(activity, adKey, new AutoIntAction(continuation, activity, adKey, 1));
                        } else {
                           continuation.invoke();
                        }
                        break;
                     }
                     case 3560141: { // "time"
                        if (!approach.equals("time")) {
                           continuation.invoke();
                           break;
                        }

                        long now = System.currentTimeMillis();
                        AutoIntState current = state;
                        // With timeStatus -2 after a show, only timeInterval can trigger; e.g.
                        // interval 20 and 25 s since the last show gives an elapsed interval.
                        boolean timeReached = current.timeStatus > 0
                              && (now - AutoIntState.lastShownTime) / 1000 >= current.timeStatus;
                        if (!timeReached && !current.isTimeIntervalElapsed(now)) {
                           continuation.invoke();
                        } else {
                           showInterstitial(activity, adKey, new AutoIntAction(continuation, activity, adKey, 0));
                        }
                        break;
                     }
                     default:
                        continuation.invoke();
                  }
               } else {
                  continuation.invoke();
               }

               // This part runs whether or not an ad was shown, but is skipped when no approach is
               // configured.
               if (state.approach.length() > 0) {
                  GifBindAction action = new GifBindAction(25, activity, adKey);
                  Integer pendingShowCount = state.pendingShowCount;
                  // A stored show count fires the action once, at exactly that count, and is then
                  // cleared.
                  if (pendingShowCount != null && AutoIntState.showCount == pendingShowCount.intValue()) {
                     action.invoke(null);
                     state.pendingShowCount = null;
                  }

                  if (!state.approach.equals("time")) {
                     AutoIntState current = state;
                     int startCount = current.tapStartCount;
                     int tapCount = AutoIntState.showCount;
                     // Halfway to the first tap ad.
                     if (startCount > 4 && tapCount == startCount / 2) {
                        action.invoke(null);
                     }

                     int start = current.tapStartCount;
                     int repeat = current.tapRepeatCount;
                     int count = AutoIntState.showCount;
                     if (repeat > 4) {
                        // Halfway through the current repeat cycle.
                        int cycleStart = (count - start) / (repeat + 1) * (repeat + 1) + start;
                        if (count == (repeat + cycleStart + cycleStart) / 2) {
                           if (current.approach.equals("mix")) {
                              action.invoke(AutoIntState.showCount);
                           } else {
                              action.invoke(null);
                           }
                        }
                     }
                  }
               }
            }
         } else {
            // When this check returns true, no ad logic runs and onDone is called directly.
            onDone.invoke();
         }
      }
   }

   // The screens' back-press call under their other names.
   public static void showInterstitial(Activity activity, int placementId, boolean isBackPress, Function0 onDone) {
      showAutoInt(activity, placementId, isBackPress, onDone);
   }

   public static void showAutoInterstitial(Activity activity, int placementId, boolean isBackPress, Function0 onDone) {
      showAutoInt(activity, placementId, isBackPress, onDone);
   }

   public static void showAd(Activity activity, int placementId, boolean isBackPress, Function0 onDone) {
      showAutoInt(activity, placementId, isBackPress, onDone);
   }

   /**
    * Shows the preloaded "tap_int" interstitial for adKey and passes onDone in an adapter, so the
    * AutoIntAction runs after the ad.
    */
   public static void showInterstitial(Activity activity, String adKey, Function0 onDone) {
      LambdaActionAdapter adapter = new LambdaActionAdapter(onDone, 3);
      AdManager.instance.showInterstitialAd(activity, adapter, adKey, "tap_int", true, true);
   }
}
