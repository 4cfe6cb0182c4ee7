/*
 * Base preference fragment that stores its values in device-protected storage and turns inflated
 * checkboxes into switches. It keeps a PrefChangeListener registered on those preferences from
 * onCreate until onDestroy; the change callback here does nothing, and subclasses may override it.
 */
package com.selrabex.fotoaikeyboard.settings;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.Preference;
import android.preference.PreferenceFragment;
import android.preference.PreferenceManager;

import com.selrabex.fotoaikeyboard.language.PrefChangeListener;
import com.selrabex.fotoaikeyboard.utils2.MiscUtilsKt;

public abstract class BaseSettingsFragment extends PreferenceFragment implements SharedPreferences.OnSharedPreferenceChangeListener {
    public PrefChangeListener keyboardSettings;




    @Override
    public final void addPreferencesFromResource(int resId) {
        // Inflation must finish first so that the switch replacement walks the full, just-built
        // screen.
        super.addPreferencesFromResource(resId);
        android.preference.PreferenceScreen screen = this.getPreferenceScreen();
        MiscUtilsKt.replaceCheckBoxesWithSwitches(screen);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PreferenceManager manager = super.getPreferenceManager();

        manager.setStorageDeviceProtected();
        // Kept in a field so the same instance is unregistered in onDestroy; SharedPreferences
        // holds listeners only weakly, so the field also keeps the listener alive.
        keyboardSettings = new PrefChangeListener(this, 1);


        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(
                getActivity().createDeviceProtectedStorageContext());


        preferences.registerOnSharedPreferenceChangeListener(keyboardSettings);
    }

    @Override
    public final void onDestroy() {


        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(
                this.getActivity().createDeviceProtectedStorageContext());
        preferences.unregisterOnSharedPreferenceChangeListener(keyboardSettings);
        super.onDestroy();

    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences preferences, String key) {
    }



}
