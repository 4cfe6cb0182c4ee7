/*
 * Runs as a coroutine body that loads the "tap_int_ad_controller" remote JSON, picks the entry for
 * this screen, and writes its parsed numbers and approach into the shared AutoIntState. invoke
 * makes a fresh copy through create and runs invokeSuspend on it directly. onDone is called once
 * on every path, including missing config and exceptions, so the caller can always continue.
 */
package com.selrabex.fotoaikeyboard.autointerstitial;

import android.util.Log;

import com.facebook.appevents.AppEventsHelper;
import com.selrabex.common.utilities.base.ads.auto_interstitial.AutoIntAdController$setAutoIntAdData$1$map$1;
import com.selrabex.common.utilities.base.ads.auto_interstitial.model.RcAutoInterstitialModel;
import com.selrabex.fotoaikeyboard.callbacks.TaskDispatcher;
import kotlin.coroutines.Continuation;
import com.selrabex.fotoaikeyboard.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import com.selrabex.fotoaikeyboard.remoteconfig.RemoteConfigFetcher;
import com.selrabex.fotoaikeyboard.text.StringUtils2;
import kotlin.Unit;

import java.util.Map;

/**
 * Reads the "tap_int_ad_controller" remote config entry and copies the settings for the
 * given screen (or the "default" entry) into {@link AutoIntAdController#state}.
 */
public final class SetAutoIntAdDataTask extends SuspendLambda implements Function2 {
   public final long screenId;
   public final TaskDispatcher onDone;

   public SetAutoIntAdDataTask(long screenId, TaskDispatcher onDone, Continuation continuation) {
      super(2, continuation);
      this.screenId = screenId;
      this.onDone = onDone;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      return new SetAutoIntAdDataTask(this.screenId, this.onDone, continuation);
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      // A new task is built for each run, so this instance's fields are never mutated by a run.
      SetAutoIntAdDataTask task = (SetAutoIntAdDataTask) this.create(scope, (Continuation) continuation);
      Unit unit = Unit.INSTANCE;
      task.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      String mapKey = "default";
      // Rethrows when the coroutine is resumed with a failure, before any config is read.
      kotlin.ResultKt.throwOnFailure(result);

      try {
         // Creates the shared fetcher on first use.
         if (RemoteConfigFetcher.instance == null) {
            RemoteConfigFetcher.instance = new RemoteConfigFetcher();
         }

         RemoteConfigFetcher fetcher = RemoteConfigFetcher.instance;
         Intrinsics.checkNotNull(fetcher);
         String json = fetcher.getRemoteString("tap_int_ad_controller");
         // With empty config the state keeps its previous values, but onDone still runs below.
         if (AppEventsHelper.hasText(json)) {
            Map map = (Map) AutoIntAdController.interstitialHelper.fromJson(json, (new AutoIntAdController$setAutoIntAdData$1$map$1()).getType());
            String screenKey = "s" + this.screenId;
            Log.e("AutoIntAdController", "setAutoIntAdData: " + screenKey + " : " + map);
            Log.e("AutoIntAdController", "setAutoIntAdData: containsKey=? " + map.containsKey(screenKey));
            // E.g. screenId 7 looks up "s7", then "default"; when neither exists, the key becomes
            // "" and the hasText check below skips the update.
            if (map.containsKey(screenKey)) {
               mapKey = screenKey;
            } else if (!map.containsKey("default")) {
               mapKey = "";
            }

            if (AppEventsHelper.hasText(mapKey)) {
               RcAutoInterstitialModel model = (RcAutoInterstitialModel) map.get(mapKey);
               Log.e("AutoIntAdController", "mapKey => " + mapKey);
               Log.e("AutoIntAdController", "Rc configuration => " + model);
               AutoIntState state = AutoIntAdController.state;
               // A missing model or approach becomes the text "null", which matches no approach,
               // so every approach check fails.
               String approach = String.valueOf(model != null ? model.getApproach() : null);

               String startTapCount;
               Integer parsedStartTapCount;
               int tapStartCount;
               if (model != null && (startTapCount = model.getStartTapCount()) != null
                     && (parsedStartTapCount = StringUtils2.toIntOrNull(startTapCount)) != null) {
                  tapStartCount = parsedStartTapCount;
               } else {
                  // Missing or non-numeric values become 0 rather than the constructor's -1; 0
                  // makes shouldShowOnTap always false.
                  tapStartCount = 0;
               }

               String repeatTapCount;
               Integer parsedRepeatTapCount;
               int tapRepeatCount;
               if (model != null && (repeatTapCount = model.getRepeatTapCount()) != null
                     && (parsedRepeatTapCount = StringUtils2.toIntOrNull(repeatTapCount)) != null) {
                  tapRepeatCount = parsedRepeatTapCount;
               } else {
                  tapRepeatCount = 0;
               }

               String startTimeCount;
               Integer parsedStartTimeCount;
               int timeStatus;
               if (model != null && (startTimeCount = model.getStartTimeCount()) != null
                     && (parsedStartTimeCount = StringUtils2.toIntOrNull(startTimeCount)) != null) {
                  timeStatus = parsedStartTimeCount;
               } else {
                  timeStatus = 0;
               }

               String repeatTimeCount;
               Integer parsedRepeatTimeCount;
               int timeInterval;
               if (model != null && (repeatTimeCount = model.getRepeatTimeCount()) != null
                     && (parsedRepeatTimeCount = StringUtils2.toIntOrNull(repeatTimeCount)) != null) {
                  timeInterval = parsedRepeatTimeCount;
               } else {
                  timeInterval = 0;
               }

               boolean backTap = model != null && model.isBackTap();

               state.tapStartCount = tapStartCount;
               state.tapRepeatCount = tapRepeatCount;
               // The start time count lands in timeStatus, the number of seconds before the first
               // time-based ad.
               state.timeStatus = timeStatus;
               state.timeInterval = timeInterval;
               state.backTap = backTap;
               state.approach = approach;
            }
         }

         // onDone runs after a successful update and after a caught exception alike.
         this.onDone.invoke();
      } catch (Exception e) {
         Log.e("AutoIntAdController", "setAutoIntAdData Exception => " + e.getMessage());
         this.onDone.invoke();
      }

      return Unit.INSTANCE;
   }
}
