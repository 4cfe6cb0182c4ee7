package com.selrabex.emojikeyboard.presentation.wallpaper.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.app.AppCompatActivity;

import com.selrabex.fotoaikeyboard.analytics.EventLogger;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

/**
 * AI images: the text-to-image and transform-image pages. Opened with "initial_tab_index"; started
 * for a result (from MyApp's launcher) it hands the generated image back.
 */
// Extends AppCompatActivity until BaseActivity compiles; it moves onto BaseActivity then.
public final class ImageGenerateActivity extends AppCompatActivity {
    public static final int requestCode = 0;
    public ActivityResultLauncher<Intent> resultRegistration;
    public boolean isResultRequested;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_generate);
        EventLogger.logScreenOpen(R.string.screen_wall_create, this);
        isResultRequested = getCallingActivity() != null;
        findViewById(R.id.imgBack).setOnClickListener(v -> getOnBackPressedDispatcher().onBackPressed());
    }

    /** The paywall launcher, as ImageGenerateCallback reads it. */
    public final ActivityResultLauncher<Intent> getLauncher() {
        return resultRegistration;
    }
}
