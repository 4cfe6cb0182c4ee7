package com.selrabex.emojikeyboard.presentation.fonts.activitys;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.selrabex.fotoaikeyboard.analytics.EventLogger;
import com.selrabex.fotoaikeyboard.backpress.AdStateFlags;
import com.selrabex.fotoaikeyboard.fontdetail.TextArtHintHandler;
import com.selrabex.fotoaikeyboard.views.ViewUtils;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

/** How to use the text arts; opened from TextArtsFragment with key_is_hint_for. */
// Extends AppCompatActivity until BaseActivity compiles; it moves onto BaseActivity then.
public final class EKTextArtHintHowToUseActivity extends AppCompatActivity {
    public static final int REQUEST_CODE = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ek_text_art_hint_how_to_use);
        EventLogger.logScreenOpen(R.string.activity_hint_how_to_use, this);
        AdStateFlags.addCallback(getOnBackPressedDispatcher(), null, new TextArtHintHandler(this, 0), 3);
        ViewUtils.setClickListener(findViewById(R.id.imgBack), new TextArtHintHandler(this, 1));
    }
}
