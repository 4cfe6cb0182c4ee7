package com.selrabex.emojikeyboard.presentation.onboarding.ui.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.selrabex.common.utilities.base.base.BaseActivity;
import com.selrabex.fotoaikeyboard.backpress.AdStateFlags;
import com.selrabex.fotoaikeyboard.config2.LambdaDispatcher;
import com.selrabex.fotoaikeyboard.dialog.AdViewModel;
import com.selrabex.fotoaikeyboard.diyeffects.ComponentProvider;
import com.selrabex.fotoaikeyboard.onboarding.ObEnableSwitchCallback;
import com.selrabex.fotoaikeyboard.shared2.KeyboardHelper;
import com.selrabex.fotoaikeyboard.views.ViewUtils;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

/**
 * Asks the user to enable this keyboard and switch to it; opened for a result (OK once it is enabled and the
 * default) from the splash (extra key_is_open_from) and from ObThreeActivity. Its hint opens EKGuideMeActivity.
 */
public final class ObEnableSwitchActivity extends BaseActivity {
   public static final int DEFAULT_FLAG = 0;
   public static final int stableFlag = 0;
   public final Object viewModelLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ComponentProvider(this, 21));
   public boolean closeButtonVisible;

   @Override
   public final AdViewModel getConfig() {
      return (AdViewModel) ((Lazy) viewModelLazy).getValue();
   }

   @Override
   public final void onCleanup() {
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      setContentView(R.layout.activity_ob_enable_switch);
      ViewUtils.setOnClick(findViewById(R.id.ivClose), new ObEnableSwitchCallback(this, 0));
      ViewUtils.setOnClick(findViewById(R.id.tvEnable), new ObEnableSwitchCallback(this, 1));
      ViewUtils.setOnClick(findViewById(R.id.tvSwitch), new ObEnableSwitchCallback(this, 2));
      ViewUtils.setOnClick(findViewById(R.id.tvHint), new ObEnableSwitchCallback(this, 3));
      // Back does nothing here: the screen is left through its steps (or the close button).
      AdStateFlags.addCallback(getOnBackPressedDispatcher(), null, new LambdaDispatcher(24), 3);
   }

   /** Back from the system settings or the picker: with both steps done this screen closes with OK, else it shows the step left. */
   public final void checkKeyboardState() {
      boolean enabled = KeyboardHelper.isImeEnabled(this);
      if (enabled && KeyboardHelper.isDefaultInputMethod(this)) {
         setResult(RESULT_OK);
         finish();
         return;
      }
      ((TextView) findViewById(R.id.tvTitle)).setText(enabled ? R.string.ob_switch_keyboard : R.string.enable_keyboard);
      findViewById(R.id.tvEnable).setEnabled(!enabled);
      findViewById(R.id.tvSwitch).setEnabled(enabled);
   }

   @Override
   public final void onResume() {
      super.onResume();
      checkKeyboardState();
   }

   @Override
   public final void onWindowFocusChanged(boolean hasFocus) {
      super.onWindowFocusChanged(hasFocus);
      // The input method picker is a dialog over this screen: it gives the focus back when the user has picked.
      if (hasFocus) {
         checkKeyboardState();
      }
   }

   /** The step shown, as its event name: enable the keyboard first, then switch to it. */
   public final int getEnableOrSwitchTitleRes() {
      return KeyboardHelper.isImeEnabled(this) ? R.string.f_kv_kdb_setup_switch : R.string.f_kv_kdb_setup_enable;
   }

   /**
    * Takes the user to the next step: the input-method settings (polling until the keyboard is enabled, then the
    * picker), the keyboard picker, or back with OK once both are done.
    */
   public final void handlePermissionFlow() {
      if (KeyboardHelper.isImeEnabled(this) && KeyboardHelper.isDefaultInputMethod(this)) {
         setResult(RESULT_OK);
         finish();
      } else {
         KeyboardHelper.promptEnableKeyboard(this, true, false);
      }
   }
}
