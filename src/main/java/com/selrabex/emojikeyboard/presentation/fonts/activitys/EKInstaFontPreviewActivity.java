/*
 * Sets up the insta font preview screen from its layout and logs that the screen opened. Its three
 * entry points go to PreviewClickHandler instances that differ only by code: 0 for system back, 1
 * for the back image and 2 for the premium container. The premium container is also wrapped in a
 * KeyboardItemBinding that the activity keeps. onPriceLoaded and prepareFinish look their views up
 * in the content that onCreate sets, so onCreate must have run before either is called.
 */
package com.selrabex.emojikeyboard.presentation.fonts.activitys;

import android.content.Intent;
import android.os.Bundle;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.selrabex.fotoaikeyboard.alertoffer.KeyboardItemBinding;
import com.selrabex.fotoaikeyboard.analytics.EventLogger;
import com.selrabex.fotoaikeyboard.backpress.AdStateFlags;
import com.selrabex.fotoaikeyboard.fontdetail.PreviewClickHandler;
import com.selrabex.fotoaikeyboard.views.ViewUtils;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

/** Try the insta fonts on typed text, with the premium offer below. */
// Extends AppCompatActivity until BaseActivity compiles; it moves onto BaseActivity then.
public final class EKInstaFontPreviewActivity extends AppCompatActivity {
    public static final int DEFAULT_FLAG = 0;
    public static int stable;
    public KeyboardItemBinding binding;
    public ActivityResultLauncher<Intent> paywallLauncher;

    /**
     * Writes both strings unchanged; a view lookup before setContentView would return null and
     * throw here.
     */
    public final void onPriceLoaded(String price, String trialPeriod) {
        ((TextView) findViewById(R.id.tvPrice)).setText(price);
        ((TextView) findViewById(R.id.tvTrial)).setText(trialPeriod);
    }

    public final void prepareFinish() {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // Hides the soft keyboard through etInput's window token, with no hide flags.
        imm.hideSoftInputFromWindow(findViewById(R.id.etInput).getWindowToken(), 0);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ek_insta_font_preview);
        EventLogger.logScreenOpen(R.string.activity_preview_cool_font, this);
        binding = new KeyboardItemBinding((ConstraintLayout) findViewById(R.id.clPremium), 2);
        AdStateFlags.addCallback(getOnBackPressedDispatcher(), null, new PreviewClickHandler(this, 0), 3);
        ViewUtils.setClickListener(findViewById(R.id.imgBack), new PreviewClickHandler(this, 1));
        ViewUtils.setClickListener(findViewById(R.id.clPremium), new PreviewClickHandler(this, 2));
    }
}
