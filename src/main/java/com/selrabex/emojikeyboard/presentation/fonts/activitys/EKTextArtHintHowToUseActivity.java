/*
 * Shows a fixed four-step guide to the text arts as a vertical list and logs that the screen
 * opened. System back (code 0) and the back image (code 1) go to TextArtHintHandler. The steps are
 * built once in onCreate from string and drawable resources and handed to ContentAdapter, which
 * draws them.
 */
package com.selrabex.emojikeyboard.presentation.fonts.activitys;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selrabex.emojikeyboard.presentation.fonts.models.HintHowToUse;

import com.selrabex.fotoaikeyboard.analytics.EventLogger;
import com.selrabex.fotoaikeyboard.backpress.AdStateFlags;
import com.selrabex.fotoaikeyboard.dialog.ContentAdapter;
import com.selrabex.fotoaikeyboard.fontdetail.TextArtHintHandler;
import com.selrabex.fotoaikeyboard.views.ViewUtils;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

import java.util.ArrayList;

/** How to use the text arts; opened from TextArtsFragment with key_is_hint_for. */
// Extends AppCompatActivity until BaseActivity compiles; it moves onto BaseActivity then.
public final class EKTextArtHintHowToUseActivity extends AppCompatActivity {
    public static final int REQUEST_CODE = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ek_text_art_hint_how_to_use);
        EventLogger.logScreenOpen(R.string.activity_hint_how_to_use, this);
        // System back goes to the dispatcher callback, so TextArtHintHandler with code 0 decides
        // what it does.
        AdStateFlags.addCallback(getOnBackPressedDispatcher(), null, new TextArtHintHandler(this, 0), 3);
        ViewUtils.setClickListener(findViewById(R.id.imgBack), new TextArtHintHandler(this, 1));
        // The steps, each a title and its picture, in ContentAdapter's hint mode.
        ArrayList<HintHowToUse> steps = new ArrayList<>();
        // List order is display order, and each step pairs a caption with its picture, so a new
        // step needs both resources.
        steps.add(new HintHowToUse(getString(R.string.text_art_how_to_step_1), R.drawable.hint_step_1));
        steps.add(new HintHowToUse(getString(R.string.text_art_how_to_step_2), R.drawable.hint_step_2));
        steps.add(new HintHowToUse(getString(R.string.text_art_how_to_step_3), R.drawable.hint_step_3));
        steps.add(new HintHowToUse(getString(R.string.text_art_how_to_step_4), R.drawable.hint_step_4));
        RecyclerView list = findViewById(R.id.rvHowToUse);
        // Without a layout manager the RecyclerView lays out no rows.
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(new ContentAdapter(this, steps));
    }
}
