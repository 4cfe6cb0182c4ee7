/*
 * Lists the keyboard layouts for one locale as switches. onCreate binds the shared SubtypeManager
 * and loads an empty screen. onActivityCreated reads the locale from the LOCALE argument that
 * LocalePreference supplies and rebuilds the screen with one LayoutSwitchPreference per layout,
 * checked when that layout is already enabled. Each switch is wired to a LayoutToggleListener,
 * which uses getCheckedLayouts to find the checked switches.
 */
package com.selrabex.fotoaikeyboard.settings;

import android.app.Activity;
import android.os.Bundle;
import android.preference.PreferenceCategory;
import android.preference.PreferenceFragment;
import android.preference.PreferenceGroup;

import com.selrabex.fotoaikeyboard.continuation.DialogCallbacks;
import com.selrabex.fotoaikeyboard.language.InputSubtype;
import com.selrabex.fotoaikeyboard.language.SubtypeManager;
import com.selrabex.fotoaikeyboard.util6.DisplayNameFormatter;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class LayoutsFragment extends PreferenceFragment {
    public SubtypeManager layoutStore;
    /**
     * Null until onActivityCreated builds the list for a locale; getCheckedLayouts throws
     * NullPointerException before then.
     */
    public ArrayList layoutPrefs;

    public final ArrayList getCheckedLayouts() {
        ArrayList checked = new ArrayList();
        Iterator it = this.layoutPrefs.iterator();
        while (it.hasNext()) {
            LayoutSwitchPreference pref = (LayoutSwitchPreference) it.next();
            if (pref.isChecked()) {
                checked.add(pref);
            }

        }

        return checked;
    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        Activity activity = this.getActivity();
        // Without arguments or a LOCALE string, the screen stays as it was loaded in onCreate.
        if (this.getArguments() == null) {
            super.onActivityCreated(savedInstanceState);
            return;
        }

        String localeCode = this.getArguments().getString("LOCALE");
        if (localeCode == null) {
            super.onActivityCreated(savedInstanceState);
            return;
        }
        PreferenceGroup screen = this.getPreferenceScreen();
        // Clears whatever the empty_settings resource added before the category and switches go
        // in.
        screen.removeAll();

        PreferenceCategory category = new PreferenceCategory(activity);
        category.setTitle(activity.getString(R.string.generic_language_layouts, new Object[] {
                DisplayNameFormatter.getCapitalizedName(localeCode)
        }));
        screen.addPreference(category);
        // The enabled subtypes are fetched once and matched against each layout with contains,
        // which relies on InputSubtype equality.
        Set enabledSubtypes = this.layoutStore.getSubtypes(false);
        List layouts = new DialogCallbacks(localeCode, activity.getResources()).getLayouts();

        this.layoutPrefs = new ArrayList<>();
        for (Iterator iterator = layouts.iterator(); iterator.hasNext(); ) {
            InputSubtype subtype = (InputSubtype) iterator.next();
            boolean isEnabled = enabledSubtypes.contains(subtype);
            LayoutSwitchPreference pref = new LayoutSwitchPreference(activity, subtype);
            pref.setTitle(subtype.getDisplayName());
            pref.setChecked(isEnabled);
            // Each switch gets its own listener instance, and all of them point back at this
            // fragment.
            pref.setOnPreferenceChangeListener(new LayoutToggleListener(this));
            screen.addPreference(pref);
            this.layoutPrefs.add(pref);
        }
        ArrayList arrayList = this.getCheckedLayouts();

        // The last enabled layout cannot be switched off
        if (arrayList.size() == 1) {
            ((LayoutSwitchPreference) arrayList.get(0)).setEnabled(false);
        }
        // On every path, super.onActivityCreated runs only after the screen is fully built.
        super.onActivityCreated(savedInstanceState);
        return;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SubtypeManager.initialize(this.getActivity());
        SubtypeManager.checkInitialized();
        this.layoutStore = SubtypeManager.instance;
        this.addPreferencesFromResource(R.xml.empty_settings);
    }


}
