package com.selrabex.emojikeyboard.presentation.onboarding.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.AppCompatActivity;

import com.selrabex.fotoaikeyboard.shared2.KeyboardHelper;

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

   /** The step shown, as its event name: enable the keyboard first, then switch to it. */
   public final int getEnableOrSwitchTitleRes() {
      return KeyboardHelper.isImeEnabled(this) ? R.string.f_kv_kdb_setup_switch : R.string.f_kv_kdb_setup_enable;
   }

   /** Takes the user to the next step: the input-method settings, the keyboard picker, or back with OK once both are done. */
   public final void handlePermissionFlow() {
      if (!KeyboardHelper.isImeEnabled(this)) {
         startActivity(new Intent(Settings.ACTION_INPUT_METHOD_SETTINGS));
      } else if (!KeyboardHelper.isDefaultInputMethod(this)) {
         ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).showInputMethodPicker();
      } else {
         setResult(RESULT_OK);
         finish();
      }
   }
}
