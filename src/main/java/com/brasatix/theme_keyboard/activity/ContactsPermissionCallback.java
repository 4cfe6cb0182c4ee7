/*
 * Handles the result of the READ_CONTACTS request started from WordSuggestActivity's contacts row.
 * On grant it builds a Suggest, loads the keyboard's dictionaries through it with a
 * DictionaryLoadListener, then ticks the contacts box, logs the change and stores USE_CONTACTS as
 * true. On denial it unticks the box and stores false.
 */
package com.brasatix.theme_keyboard.activity;

import com.brasatix.theme_keyboard.MainApp;
import com.brasatix.theme_keyboard.prefs.PrefKeys;
import com.brasatix.theme_keyboard.prefs.PrefsHelper;
import com.brasatix.theme_keyboard.analytics.AnalyticsLogger;
import com.brasatix.theme_keyboard.permission.PermissionHelper;

import emoji.key.moji.keyboard.sticker.emoji.keyboard.pro.dictionaries.ExternalDictionaryFactory;
import emoji.key.moji.keyboard.sticker.emoji.keyboard.pro.dictionaries.Suggest;

import java.util.Objects;

public class ContactsPermissionCallback implements PermissionHelper.PermissionCallback {
    private final WordSuggestActivity activity;

    public ContactsPermissionCallback(WordSuggestActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPermissionGranted() {
        Suggest suggest = new Suggest(activity);
        suggest.setCorrectionMode(true, 2, 3, 1);
        suggest.resetNextWordSentence();
        ExternalDictionaryFactory factory = MainApp.getDictionaryFactory(activity);
        // A null factory throws NullPointerException here, before the box, the analytics event or
        // the preference are touched.
        Objects.requireNonNull(factory);
        suggest.setupSuggestionsForKeyboard(factory.getBuildersForKeyboard(activity), new DictionaryLoadListener(this));
        activity.contactsCheck.setChecked(true);
        // The box was set just above, so this always logs "enable".
        AnalyticsLogger.logEvent("settings", activity.contactsCheck.isChecked() ? "enable" : "disable", "preferences_use_contacts");
        PrefsHelper.putBoolean(activity, PrefKeys.USE_CONTACTS, true);
    }

    @Override
    public void onPermissionDenied(boolean z) {
        activity.contactsCheck.setChecked(false);
        PrefsHelper.putBoolean(activity, PrefKeys.USE_CONTACTS, false);
    }
}
