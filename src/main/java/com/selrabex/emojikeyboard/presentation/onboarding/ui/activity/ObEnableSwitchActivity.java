package com.selrabex.emojikeyboard.presentation.onboarding.ui.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

/**
 * Asks the user to enable this keyboard and switch to it; opened for a result (OK once it is enabled and the
 * default) from the splash (extra key_is_open_from) and from ObThreeActivity. Its hints open EKGuideMeActivity.
 */
// Moves onto BaseActivity, with ObEnableSwitchCallback's clicks, getEnableOrSwitchTitleRes and handlePermissionFlow
// (they wait on KeyboardHelper), when the cycle compiles.
public final class ObEnableSwitchActivity extends AppCompatActivity {
   public static final int DEFAULT_FLAG = 0;
   public static final int stableFlag = 0;
   public boolean closeButtonVisible;

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      setContentView(R.layout.activity_ob_enable_switch);
   }
}
