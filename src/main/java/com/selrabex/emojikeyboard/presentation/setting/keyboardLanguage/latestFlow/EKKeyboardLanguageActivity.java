package com.selrabex.emojikeyboard.presentation.setting.keyboardLanguage.latestFlow;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

/**
 * Keyboard languages: the added languages and the ones to add, with search and subtypes. Its
 * adapters, view model, subtype manager and the languageselection actions join when the not-yet
 * cycle compiles.
 */
// Moves onto BaseActivity when the not-yet cycle compiles.
public final class EKKeyboardLanguageActivity extends AppCompatActivity {
    public static final int INIT_MARKER = 0;
    public static final int KEYBOARD_LANGUAGE_KEY = 0;
    public static final int defaultIndex = 0;
    public static final int languageRequestCode = 0;

    public boolean isSearchOpen;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_keyboard_language);
    }
}
