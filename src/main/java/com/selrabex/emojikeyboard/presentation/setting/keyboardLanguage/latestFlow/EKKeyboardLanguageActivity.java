package com.selrabex.emojikeyboard.presentation.setting.keyboardLanguage.latestFlow;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selrabex.emojikeyboard.presentation.setting.keyboardLanguage.helpers.KbLanguageDataModel;
import com.selrabex.fotoaikeyboard.languageselection.LanguageBackClickListener;

import java.util.ArrayList;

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
    public final ArrayList<KbLanguageDataModel> allLanguages = new ArrayList<>();
    public final ArrayList<KbLanguageDataModel> addedLanguages = new ArrayList<>();
    public final ArrayList<KbLanguageDataModel> availableLanguages = new ArrayList<>();
    public LinearLayoutManager layoutManager;
    public RecyclerView.Adapter addedLanguagesAdapter;
    public RecyclerView.Adapter availableLanguagesAdapter;
    public RecyclerView.Adapter languageListAdapter;
    public RecyclerView.Adapter subtypeAdapter;
    public RecyclerView.Adapter adapter;
    public RecyclerView.Adapter latestAdapter;
    public Dialog languageDialog;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_keyboard_language);
        findViewById(R.id.imgBack).setOnClickListener(new LanguageBackClickListener(this, 0));
    }

    public final void closeSearch() {
        isSearchOpen = false;
    }
}
