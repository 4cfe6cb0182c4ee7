package com.selrabex.emojikeyboard.presentation.fonts.activitys;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.app.AppCompatActivity;

import com.selrabex.common.utilities.base.room.db_entities.ItemInstaFont;
import com.selrabex.fotoaikeyboard.analytics.EventLogger;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

import java.util.ArrayList;

/** One insta font: its letters, unlock and apply to the keyboard; opened with key_font_id. */
// Extends AppCompatActivity until BaseActivity compiles; it moves onto BaseActivity then.
public final class EKInstaFontDetailActivity extends AppCompatActivity {
    public static final int REQUEST_CODE = 0;
    public static final int FONT_KEY = 0;
    public static int stable;
    public static final int initMarker = 0;
    public static int staticMarker;
    public String fontId = "";
    public ItemInstaFont font;
    public String fontName;
    public ArrayList fontList;
    public ActivityResultLauncher<Intent> paywallLauncher;
    public boolean pendingEnable;
    public boolean awaitingKeyboardSetup;
    public long applyStartedAt;
    public long startTime;
    public long minDelayMillis = 1000;
    public int requiredAdCount;
    public Dialog firstFeatureDialog;
    public Dialog secondFeatureDialog;
    public Dialog downloadDialog;
    public String downloadFontName;
    public String downloadFontPreview;

    public ItemInstaFont getCurrentFont() { return font; }
    public void setCurrentFont(ItemInstaFont item) { font = item; }
    public long getStartTimeMillis() { return startTime; }
    public long getMinDisplayMillis() { return minDelayMillis; }
    public int getRequiredFontCount() { return requiredAdCount; }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ek_insta_font_detail);
        EventLogger.logScreenOpen(R.string.activity_detail_cool_font, this);
        String id = getIntent().getStringExtra("key_font_id");
        fontId = id != null ? id : "";
        startTime = System.currentTimeMillis();
        findViewById(R.id.imgBack).setOnClickListener(v -> getOnBackPressedDispatcher().onBackPressed());
    }
}
