package com.selrabex.emojikeyboard.presentation.onboarding.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.selrabex.fotoaikeyboard.alertoffer.RecyclerFragmentBinding;
import com.selrabex.fotoaikeyboard.analytics.EventLogger;
import com.selrabex.fotoaikeyboard.onboarding.FullScreenAdClickHandler;
import com.selrabex.fotoaikeyboard.views.ViewUtils;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

/**
 * Onboarding's full-screen native ad page between ObTwoActivity and ObThreeActivity. contentView (with the close
 * button) shows once the ad is done; back and close then go on to ObThreeActivity (FullScreenAdClickHandler).
 */
// Moves onto BaseActivity, with the ad load, when the cycle compiles.
public final class ObFullScreenAdActivity extends AppCompatActivity {
   public static final int FULL_SCREEN_KEY = 0;
   public RecyclerFragmentBinding binding;

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      View view = getLayoutInflater().inflate(R.layout.activity_ob_full_screen_ad, null, false);
      this.binding = new RecyclerFragmentBinding((ConstraintLayout) view, (ConstraintLayout) view.findViewById(R.id.clLoading), (ConstraintLayout) view.findViewById(R.id.clContent), (FrameLayout) view.findViewById(R.id.flNative), (CircularProgressIndicator) view.findViewById(R.id.progressLoading), (AppCompatTextView) view.findViewById(R.id.tvClose));
      setContentView(view);
      EventLogger.logScreen(R.string.screen_ob_full_screen_ad, this);
      // No ad fills here, so the page goes straight from loading to its content.
      ViewUtils.hide(this.binding.lineView);
      ViewUtils.show((View) this.binding.contentView);
      com.selrabex.fotoaikeyboard.backpress.AdStateFlags.addCallback(getOnBackPressedDispatcher(), null, new FullScreenAdClickHandler(this, 0), 3);
      ViewUtils.setClickListener(view.findViewById(R.id.tvClose), new FullScreenAdClickHandler(this, 1));
   }
}
