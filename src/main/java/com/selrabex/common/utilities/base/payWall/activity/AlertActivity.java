/*
 * Screen that works out how much of the lifetime offer is left and passes that value to a
 * subscription check. onCreate shows the layout full screen and lets an outside touch finish the
 * activity. It creates the shared remote config object if it is missing and turns the configured
 * offer length into milliseconds. It subtracts the time since the stored start, starts the check,
 * then registers a result launcher once.
 */
package com.selrabex.common.utilities.base.payWall.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.appevents.OooO0OO;
import com.selrabex.fotoaikeyboard.async.CallbackDispatcher;
import com.selrabex.fotoaikeyboard.contract.ResultContract;
import androidx.appcompat.app.AlertDialog;
import com.selrabex.fotoaikeyboard.download2.PreferenceStore;
import androidx.activity.result.ActivityResultLauncher;
import com.selrabex.fotoaikeyboard.offer.AlertCountdownTimer;
import com.selrabex.fotoaikeyboard.offer.AlertActionHandler;
import com.selrabex.fotoaikeyboard.remoteconfig.RemoteConfigFetcher;
import com.selrabex.fotoaikeyboard.subscription.SubscriptionManager;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

import java.util.LinkedHashMap;

public final class AlertActivity extends AppCompatActivity {
   public AlertCountdownTimer alertDialog;
   public SubscriptionManager offerPopup;
   public AlertDialog offerDialog;
   public ActivityResultLauncher permissionLauncher;
   public static final int DEFAULT_FLAG = 0;
   public static int stable;

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      setContentView(R.layout.activity_ek_alert);
      // 1024 is the value of WindowManager.LayoutParams.FLAG_FULLSCREEN, the constant
      // GuideActivity passes by name.
      getWindow().setFlags(1024, 1024);
      this.setFinishOnTouchOutside(true);
      if (RemoteConfigFetcher.instance == null) {
         RemoteConfigFetcher.instance = new RemoteConfigFetcher();
      }

      RemoteConfigFetcher remoteConfig = RemoteConfigFetcher.instance;
      // Multiplying by 3600 and 1000 turns hours into milliseconds, so an expire time of 24 gives
      // 86,400,000.
      long offerDuration = remoteConfig.getPaywallLifetimePlanManager().getExpireTime() * 3600 * 1000L;
      LinkedHashMap cache = PreferenceStore.cache;
      String offerTimeKey = OooO0OO.Oooo000(R.string.pref_key_lifetime_offer_time, this);
      // A start time of 0 makes the elapsed time equal to the current epoch milliseconds, so the
      // remaining time comes out far below zero.
      long offerStartTime = ((Number) PreferenceStore.getCached(0L, offerTimeKey)).longValue();
      // Time left on the lifetime offer: its length minus the time passed since it started
      long remainingTime = offerDuration - (System.currentTimeMillis() - offerStartTime);
      SubscriptionManager subscriptionManager = new SubscriptionManager();
      this.offerPopup = subscriptionManager;
      // The context is set before checkSubscriptionAvailable is called, and the handler gets this
      // activity together with the remaining time computed above.
      subscriptionManager.context = this;
      subscriptionManager.checkSubscriptionAvailable(new AlertActionHandler(this, remainingTime));
      // registerForActivityResult has to run before the activity reaches STARTED, so it is done
      // here in onCreate, and the null check keeps it to one registration.
      if (this.permissionLauncher == null) {
         this.permissionLauncher = registerForActivityResult(new ResultContract(3), new CallbackDispatcher(this, 23));
      }

   }
}
