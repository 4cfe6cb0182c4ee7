/*
 * Applies a layout switch toggle to the subtype store and keeps the last checked layout disabled
 * so that it cannot be turned off.
 */
package com.selrabex.fotoaikeyboard.settings;

import android.preference.Preference;

import java.util.ArrayList;

public final class LayoutToggleListener implements android.preference.Preference.OnPreferenceChangeListener {
    public final LayoutsFragment fragment;
    public LayoutToggleListener(LayoutsFragment fragment) {
        this.fragment = fragment;

    }


    @Override
    public final boolean onPreferenceChange(Preference preference, Object newValue) {
        if (!(newValue instanceof Boolean)) {
            return false;
        }

        boolean isChecked = ((Boolean) newValue).booleanValue();
        LayoutSwitchPreference layoutPref = (LayoutSwitchPreference) preference;
        LayoutsFragment fragment = this.fragment;
        // Computed before the switch's own state changes, so a toggle that goes from two checked
        // layouts to one sees a size of 2.
        ArrayList checkedPrefs = fragment.getCheckedLayouts();
        if (checkedPrefs.size() == 1) {
            ((LayoutSwitchPreference) checkedPrefs.get(0)).setEnabled(false);
        }
        if (isChecked) {
            boolean added = fragment.layoutStore.addSubtype(layoutPref.layout);


            if (added && checkedPrefs.size() == 1) {
                ((LayoutSwitchPreference) checkedPrefs.get(0)).setEnabled(true);
            }
            // Returning false rejects the change and leaves the switch as it was.
            return added;
        }
        boolean removed = fragment.layoutStore.removeSubtype(layoutPref.layout);

        if (removed && checkedPrefs.size() == 2) {
            // Example: with A and B checked and B being unchecked, the survivor is A, which
            // becomes disabled.
            LayoutSwitchPreference other = ((LayoutSwitchPreference) checkedPrefs.get(0)).equals(layoutPref)
                    ? (LayoutSwitchPreference) checkedPrefs.get(1)
                    : (LayoutSwitchPreference) checkedPrefs.get(0);
            other.setEnabled(false);
        }
        return removed;

    }
}
