/*
 * Inflates the settings page and wires each of its six rows to open its own screen, with
 * openOnClick doing the wiring.
 */
package com.brasatix.theme_keyboard.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.brasatix.theme_keyboard.R;
import com.brasatix.theme_keyboard.activity.AboutKeyboardActivity;
import com.brasatix.theme_keyboard.activity.FontSettingActivity;
import com.brasatix.theme_keyboard.activity.LanguageListActivity;
import com.brasatix.theme_keyboard.activity.PreferenceSettingActivity;
import com.brasatix.theme_keyboard.activity.WordSuggestActivity;
import com.brasatix.theme_keyboard.localization.activity.LocalizationFromSettingActivity;

/**
 * Each row opens one settings screen. None of them reads an extra.
 */
public class SettingsFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.old_settings_page, container, false);
        // Each id must exist in old_settings_page; otherwise findViewById returns null and the
        // setOnClickListener call throws.
        openOnClick(view, R.id.settings_languages, LanguageListActivity.class);
        openOnClick(view, R.id.settings_preferences, PreferenceSettingActivity.class);
        openOnClick(view, R.id.settings_font, FontSettingActivity.class);
        openOnClick(view, R.id.settings_word_suggest, WordSuggestActivity.class);
        openOnClick(view, R.id.settings_app_language, LocalizationFromSettingActivity.class);
        openOnClick(view, R.id.settings_about, AboutKeyboardActivity.class);
        return view;
    }

    public void openOnClick(View view, int id, Class<?> screen) {
        // The context is taken at click time, and requireContext throws if the fragment is no
        // longer attached.
        view.findViewById(id).setOnClickListener(v -> startActivity(new Intent(requireContext(), screen)));
    }
}
