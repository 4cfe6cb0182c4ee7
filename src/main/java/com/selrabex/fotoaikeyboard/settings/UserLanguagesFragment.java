/*
 * Builds a preference screen listing the user's keyboard languages and offers add and remove
 * dialogs from the options menu. reloadLanguages runs on every onStart; it rebuilds the screen and
 * fills two pairs of parallel arrays, labels and tags for current languages and for addable ones.
 * The menu handlers pass those labels to showLanguageDialog. Its shared checked array is read by
 * MultiChoiceListener to gate the positive button, and LanguagePositiveClickListener hands it to
 * an AppReference when the choice is confirmed.
 */
package com.selrabex.fotoaikeyboard.settings;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;
import android.preference.Preference;
import android.preference.PreferenceCategory;
import android.preference.PreferenceFragment;
import android.preference.PreferenceGroup;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.selrabex.fotoaikeyboard.callbacks.AppReference;
import com.selrabex.fotoaikeyboard.comparators.MultiComparator;
import com.selrabex.fotoaikeyboard.language.InputSubtype;
import com.selrabex.fotoaikeyboard.language.SubtypeManager;
import com.selrabex.fotoaikeyboard.text.LocaleUtils;
import com.selrabex.fotoaikeyboard.predict.ComposeUtils;
import com.selrabex.fotoaikeyboard.util6.DisplayNameFormatter;
import com.selrabex.fotoaikeyboard.util6.LocaleSupport;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

import java.util.Arrays;
import java.util.Locale;
import java.util.Set;
import java.util.TreeSet;

/**
 * Manages the languages added by the user.
 */
public final class UserLanguagesFragment extends PreferenceFragment {
    /**
     * Taken from SubtypeManager.instance in onCreate; reloadLanguages reads the user's subtypes
     * from it.
     */
    public SubtypeManager languageManager;
    /**
     * Display labels of current languages, where index i matches localeTags[i]; null until the
     * first reloadLanguages.
     */
    public CharSequence[] labels;
    /**
     * Display labels of languages not yet added, where index i matches addTags[i].
     */
    public CharSequence[] addLabels;
    public String[] localeTags;
    public String[] addTags;
    /**
     * The open dialog, read by MultiChoiceListener to reach the positive button.
     */
    public AlertDialog dialog;
    public View rootView;

    public final void reloadLanguages() {
        Activity activity = getActivity();
        PreferenceGroup screen = getPreferenceScreen();
        // Clearing first keeps repeated calls, one per onStart, from stacking duplicate entries.
        screen.removeAll();

        //the user languages category, with a preference for every language the user has.
        PreferenceCategory languagesGroup = new PreferenceCategory(activity);
        languagesGroup.setTitle(R.string.user_languages);
        screen.addPreference(languagesGroup);

        //set of locales that the user already has selected
        MultiComparator localeComparator = new MultiComparator(16);
        Set<InputSubtype> subtypes = languageManager.getSubtypes(false);

        // Both sets share the comparator, so ordering and duplicate detection follow it; subtypes
        // whose locales compare equal collapse into one entry.
        TreeSet<Locale> userLocales = new TreeSet<>(localeComparator);
        for(InputSubtype subtype: subtypes) {
            Locale locale = LocaleUtils.parseLocale(subtype.locale);
            userLocales.add(locale);
        }

        //languages to add: those available in the app except the ones that the user already has
        TreeSet<Locale> addableLocales = new TreeSet<>(localeComparator);
        for(String localeTag : Arrays.asList(LocaleSupport.SUPPORTED_LOCALES)) {
            Locale locale = LocaleUtils.parseLocale(localeTag);
            // contains uses the same comparator, so a supported locale is left out whenever it
            // compares equal to one the user has.
            if (!userLocales.contains(locale)) addableLocales.add(locale);
        }

        //one preference per user language
        for (Locale userLocale : userLocales) {
            String localeTag = LocaleUtils.toLocaleTag(userLocale);
            // Preferences go onto the screen itself, after the category header, in the set's
            // sorted order.
            Preference preference = new LocalePreference(activity, localeTag);
            screen.addPreference(preference);
        }

        //labels and tags of the user's languages, used by the remove dialog.
        labels = new CharSequence[userLocales.size()];
        localeTags = new String[userLocales.size()];

        // Both loops walk their sets in sorted order, which keeps labels and tags aligned by
        // index; with two languages, localeTags[1] and labels[1] describe the same locale.
        int i = 0;
        for(Locale userLocale : userLocales) {
            String localeTag = LocaleUtils.toLocaleTag(userLocale);
            localeTags[i] = localeTag;
            labels[i] = DisplayNameFormatter.getCapitalizedName(localeTag);
            i++;
        }

        addLabels = new CharSequence[addableLocales.size()];
        addTags = new String[addableLocales.size()];
        i = 0;
        for(Locale addableLocale : addableLocales) {
            String localeTag = LocaleUtils.toLocaleTag(addableLocale);
            addTags[i] = localeTag;
            addLabels[i] = DisplayNameFormatter.getCapitalizedName(localeTag);
            i++;
        }
    }

    public final void showLanguageDialog(CharSequence[] languages, int title, int positiveButton,
            boolean disableAllUnchecked, ValuesChangeListener listener) {
        // One array is shared by the dialog, MultiChoiceListener and
        // LanguagePositiveClickListener. It starts all false, which matches the button being
        // disabled below.
        boolean[] checked = new boolean[languages.length];
        // The field is assigned before show because MultiChoiceListener looks up the button
        // through it.
        dialog = new AlertDialog.Builder(getActivity()).setTitle(title)
                .setMultiChoiceItems(
                        languages,
                        checked,
                        new MultiChoiceListener(this, checked, disableAllUnchecked))
                .setPositiveButton(positiveButton, new LanguagePositiveClickListener(listener,
                        checked))
                .setNegativeButton(android.R.string.cancel, new NoOpClickListener()).create();

        dialog.show();
        // Dialog buttons exist only once the dialog is shown, so disabling must come after show;
        // nothing is checked yet.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setEnabled(false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The manager is initialized with the activity before its shared instance is read.
        SubtypeManager.initialize(getActivity());
        SubtypeManager.checkInitialized();
        languageManager = SubtypeManager.instance;

        //there are no preferences: the fragment uses dynamically-generated preferences
        addPreferencesFromResource(R.xml.empty_settings);

        // Without this the options menu callbacks below are not called.
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflator) {
        //add the options menu
        inflator.inflate(R.menu.remove_language, menu);
        inflator.inflate(R.menu.add_language, menu);

        MenuItem addMenu = menu.findItem(R.id.action_add_language);
        // Both icons are tinted against rootView, which onCreateView stores.
        ComposeUtils.tintMenuIconToTitleColor(rootView, addMenu,
                getActivity().getActionBar());

        MenuItem removeMenu = menu.findItem(R.id.action_remove_language);
        ComposeUtils.tintMenuIconToTitleColor(rootView, removeMenu,
                getActivity().getActionBar());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {

        rootView = super.onCreateView(inflater, container, savedInstanceState);
        return rootView;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // The add dialog passes true, so confirming needs only one checked language. The remove
        // dialog passes false, so at least one language must stay unchecked and the user cannot
        // remove them all.
        if (id == R.id.action_add_language) {
            showLanguageDialog(addLabels, R.string.add_language, R.string.add, true,
                    new AppReference(this, true));
        } else if (id == R.id.action_remove_language) {
            showLanguageDialog(labels, R.string.remove_language, R.string.remove, false,
                    new AppReference(this, false));
        }

        // The superclass result is returned even when one of the two items was handled here.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Before the first reloadLanguages, labels is null and the remove item keeps its inflated
     * visibility.
     */
    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        //the "remove" menu action is only visible when there are multiple languages
        if (labels != null) menu.findItem(R.id.action_remove_language)
                .setVisible(labels.length > 1);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Rebuilt on every start, so the list and the dialog arrays reflect the subtype manager's
        // current state.
        reloadLanguages();
    }
}
