/*
 * Runs the second onboarding page. Next, container taps and back reach ObTwoCallback with codes 0,
 * 1 and 2. handleAction logs one analytics event for the chosen action, starts the full-screen ad
 * page and then finishes this page, in that order.
 */
package com.selrabex.emojikeyboard.presentation.onboarding.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.appevents.ResourceUtils;
import com.selrabex.fotoaikeyboard.analytics.EventLogger;
import com.selrabex.fotoaikeyboard.backpress.AdStateFlags;
import com.selrabex.fotoaikeyboard.onboarding.ObTwoCallback;
import com.selrabex.fotoaikeyboard.views.ViewUtils;
import kotlin.Pair;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

/**
 * Second onboarding page. Next, a tap anywhere and back all log their action and go on to ObFullScreenAdActivity.
 */
// Moves onto BaseActivity, with the native ad in flNative, when the cycle compiles.
public final class ObTwoActivity extends AppCompatActivity {
   public static final int DEFAULT_FLAG = 0;
   public static final int TWO_KEY = 0;

   public final void handleAction(String action) {
      int eventKey = R.string.event_key_next;
      // Matching is exact and case-sensitive, so "random" and "back" get their own keys. Any other
      // string, such as "next", keeps event_key_next, and a null action throws here.
      if (action.equals("random")) {
         eventKey = R.string.event_key_random;
      } else if (action.equals("back")) {
         eventKey = R.string.event_key_back;
      }
      EventLogger.logEvent(ResourceUtils.buildEventParams(this, new Pair[]{new Pair(R.string.event_key_action, eventKey)}), ResourceUtils.getString(R.string.screen_on_board_two, this));
      // Because finish() follows the start, this page is not kept on the back stack.
      this.startActivity(new Intent(this, ObFullScreenAdActivity.class), null);
      this.finish();
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      setContentView(R.layout.activity_onboarding_two);
      EventLogger.logScreen(R.string.screen_on_board_two, this);
      ViewUtils.setOnClick(findViewById(R.id.tvNext), new ObTwoCallback(this, 0));
      ViewUtils.setOnClick(findViewById(R.id.clContainer), new ObTwoCallback(this, 1));
      AdStateFlags.addCallback(getOnBackPressedDispatcher(), null, new ObTwoCallback(this, 2), 3);
   }
}
