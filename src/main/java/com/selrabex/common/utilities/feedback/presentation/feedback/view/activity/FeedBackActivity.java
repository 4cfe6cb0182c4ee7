package com.selrabex.common.utilities.feedback.presentation.feedback.view.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

/**
 * Feedback: pick a category, write, attach images, submit to the feedback server. Its binding
 * (FeedBackBinding), view model (FeedbackViewModel), adapters and handlers join when the not-yet
 * cycle compiles.
 */
// Moves onto BaseActivity when the not-yet cycle compiles.
public final class FeedBackActivity extends AppCompatActivity {
    public static final int $stable = 0;
    public static final int INIT_FLAG = 0;
    public static final int REQUEST_CODE = 0;
    public static final int initMarker = 0;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_feed_back);
    }
}
