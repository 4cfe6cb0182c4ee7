package com.selrabex.fotoaikeyboard.startup;

import android.view.View;

import com.selrabex.emojikeyboard.keyboardBase.latin.settings.ThemeSettingsFragment;
import com.selrabex.fotoaikeyboard.settings.RadioButtonPreference;

/**
 * Click on a theme row or its radio button (kind 7): the row's theme becomes the owning
 * fragment's selection, and the checked button follows it.
 */
public final class PreferenceClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public PreferenceClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        RadioButtonPreference preference = (RadioButtonPreference) this.target;
        ThemeSettingsFragment fragment = preference.fragment;
        if (fragment != null) {
            fragment.selectedTheme = preference.value;
            fragment.updateSelection();
        }
    }
}
