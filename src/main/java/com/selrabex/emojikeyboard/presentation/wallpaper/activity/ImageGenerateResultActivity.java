package com.selrabex.emojikeyboard.presentation.wallpaper.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.selrabex.fotoaikeyboard.analytics.EventLogger;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

/** A generated or saved AI wallpaper at full size; opened with "wallpaper_url" and "from". */
// Extends AppCompatActivity until BaseActivity compiles; it moves onto BaseActivity then.
public final class ImageGenerateResultActivity extends AppCompatActivity {
    public static final int requestCode = 0;
    public ActivityResultLauncher<Intent> resultRegistration;
    public Dialog resultDialog;
    public boolean isGenerating;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_generate_result);
        EventLogger.logScreenOpen(R.string.screen_wall_create, this);
        String wallpaperUrl = getIntent().getStringExtra("wallpaper_url");
        findViewById(R.id.imgBack).setOnClickListener(v -> getOnBackPressedDispatcher().onBackPressed());
        if (wallpaperUrl != null) {
            Glide.with(this).load(wallpaperUrl).placeholder(R.drawable.ic_item_wallpaper_placeholder).into((ImageView) findViewById(R.id.ivResult));
        }
    }
}
