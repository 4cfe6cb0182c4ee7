package com.selrabex.emojikeyboard.presentation.onboarding.ui.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.selrabex.fotoaikeyboard.backpress.AdStateFlags;
import com.selrabex.fotoaikeyboard.onboarding.EKGuideMeCallback;
import com.selrabex.fotoaikeyboard.views.ViewUtils;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

/**
 * The how-to for enabling and switching to the keyboard, opened from ObEnableSwitchActivity's hints. Back and the
 * close button finish it.
 */
// Moves onto BaseActivity when the cycle compiles.
public final class EKGuideMeActivity extends AppCompatActivity {
   public static final int DEFAULT_FLAG = 0;

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      setContentView(R.layout.activity_ek_guide_me);
      AdStateFlags.addCallback(getOnBackPressedDispatcher(), null, new EKGuideMeCallback(this, 0), 3);
      ViewUtils.setOnClick(findViewById(R.id.ivClose), new EKGuideMeCallback(this, 1));
   }
}
