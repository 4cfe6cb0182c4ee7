/*
 * A preference row whose radio button mirrors the checked field. The field is the source of truth:
 * setChecked stores it and updates the button if one is bound, and onBindView copies it onto each
 * newly bound view, so a rebound row shows the current state.
 */
package com.selrabex.fotoaikeyboard.settings;

import android.app.Activity;
import android.preference.Preference;
import android.view.View;
import android.widget.RadioButton;

import com.selrabex.emojikeyboard.keyboardBase.latin.settings.ThemeSettingsFragment;
import com.selrabex.fotoaikeyboard.startup.PreferenceClickListener;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

/**
 * A preference with a title and a radio button.
 */
public final class RadioButtonPreference extends Preference {
    public ThemeSettingsFragment fragment;
    public RadioButton radioButton;
    public final int value;
    public boolean checked;
    /**
     * Shared by the radio button and the whole row, so clicking either part gets the same
     * handling.
     */
    public final PreferenceClickListener clickListener = new PreferenceClickListener(this, 7);

    public RadioButtonPreference(Activity context, String title, int value) {
        super(context, null, android.R.attr.preferenceStyle);
        setWidgetLayoutResource(R.layout.ek_radio_button_preference_widget);
        setTitle(title);
        this.value = value;
    }

    public final void setChecked(boolean checked) {
        // Calling with the current state returns early, touching neither the view nor
        // notifyChanged.
        if (checked == this.checked) return;
        this.checked = checked;
        // radioButton stays null until the first onBindView.
        if (radioButton != null) {
            radioButton.setChecked(checked);
        }
        notifyChanged();
    }

    @Override
    public final void onBindView(View view) {
        super.onBindView(view);
        radioButton = (RadioButton) view.findViewById(R.id.radio_button);
        radioButton.setChecked(checked);
        radioButton.setOnClickListener(clickListener);
        view.setOnClickListener(clickListener);
    }
}
