package com.selrabex.fotoaikeyboard.language5;

import android.content.Context;
import android.content.res.Resources;
import android.preference.PreferenceFragment;
import android.text.TextUtils;

import com.selrabex.emojikeyboard.presentation.setting.keyboardLanguage.helpers.KbLanguageSubLayoutsFetchDetails;
import com.selrabex.fotoaikeyboard.artfragments.CallbackDispatcher;
import com.selrabex.fotoaikeyboard.continuation.DialogCallbacks;
import com.selrabex.fotoaikeyboard.language.InputSubtype;
import com.selrabex.fotoaikeyboard.language.SubtypeManager;

import java.util.ArrayList;
import java.util.List;

/**
 * KeyboardLangFragment is a {@link PreferenceFragment} that builds the preferences for the available
 * layouts of one keyboard language.
 * If only one layout is selected, its preference is disabled so it cannot be removed.
 */
public final class KeyboardLanguageFragment extends PreferenceFragment {

    public SubtypeManager callback;
    /**
     * Stays null until buildPreferences runs, and getCheckedPreferences iterates it, so
     * buildPreferences must be called first.
     */
    public ArrayList subtypePreferences;

    public KeyboardLanguageFragment() {}

    /**
     * Builds a list of preferences for the available keyboard layouts of the specified language and returns them.
     *
     * @param langTag The language tag for which the layouts should be displayed.
     * @param context The application context.
     * @param adapter The source of the enabled keyboard layouts.
     * @return A list of preferences representing the available layouts for the given language.
     */
    public final List<KbLanguageSubLayoutsFetchDetails.SubtypePreference> buildPreferences(String langTag, Context context, SubtypeManager adapter) {
        this.callback = adapter;
        // Each call replaces the previous callback and preference list.
        this.subtypePreferences = new ArrayList();

        Resources resources = context.getResources();
        DialogCallbacks language = new DialogCallbacks(langTag, resources);

        for (InputSubtype subtype : (ArrayList<InputSubtype>) language.getSubtypes()) {
            ArrayList subtypePreferences = this.subtypePreferences;

            // A layout starts checked only if the adapter's enabled subtypes contain it.
            boolean isChecked = adapter.getEnabledSubtypes(false).contains(subtype);

            KbLanguageSubLayoutsFetchDetails.SubtypePreference subtypePreference = new KbLanguageSubLayoutsFetchDetails.SubtypePreference(context, subtype);
            String layoutTitle = subtype.getDisplayName();
            // The display name is assigned only when it differs from the current title.
            if (!TextUtils.equals(layoutTitle, subtypePreference.title)) {
                subtypePreference.title = layoutTitle;
            }

            // mCheckedSet is set even when the value matches the default, marking the state as
            // explicitly set.
            if (subtypePreference.mChecked != isChecked || !subtypePreference.mCheckedSet) {
                subtypePreference.mChecked = isChecked;
                subtypePreference.mCheckedSet = true;
            }

            // Each preference gets its own dispatcher pointing back to this fragment.
            subtypePreference.checkedChangeListener = new CallbackDispatcher(this, 21);
            subtypePreferences.add(subtypePreference);
        }

        // With exactly one checked layout it is disabled so it cannot be unchecked. With zero or
        // several, nothing is disabled here.
        ArrayList checkedPreferences = this.getCheckedPreferences();
        if (checkedPreferences.size() == 1) {
            ((KbLanguageSubLayoutsFetchDetails.SubtypePreference) checkedPreferences.get(0)).setEnabled(false);
        }

        return this.subtypePreferences;
    }

    /**
     * Returns a list of all currently checked keyboard layout preferences.
     *
     * @return A list of checked keyboard layout preferences.
     */
    public final ArrayList getCheckedPreferences() {
        ArrayList enabledList = new ArrayList();

        // Throws NullPointerException if buildPreferences has not run yet.
        for (KbLanguageSubLayoutsFetchDetails.SubtypePreference preference : (ArrayList<KbLanguageSubLayoutsFetchDetails.SubtypePreference>) subtypePreferences) {
            if (preference.mChecked) {
                enabledList.add(preference);
            }
        }
        return enabledList;
    }

    public KeyboardLanguageFragment(int i) {}
}
