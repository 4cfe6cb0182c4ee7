/*
 * Checks that the three migration calls, run in their order, copy a former version's settings from
 * the prefs_name preferences into the emoji_keyboard preferences under the keys the app reads. An
 * old value is copied under its new key, a value the app already holds is kept, and a key the old
 * data never held is not created.
 */
package com.selrabex.fotoaikeyboard.migration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class OldAppDataMigrationTest {
    @Test
    public void oldSettingsReachTheKeysTheAppReads() {
        Context context = RuntimeEnvironment.getApplication();
        // Old keys map to new ones: language_code, auto_correction and number_row land in
        // pref_key_app_language_code, pref_key_auto_corrections and pref_key_show_number_row.
        context.getSharedPreferences("prefs_name", Context.MODE_PRIVATE).edit()
                .putString("language_code", "hi")
                .putBoolean("auto_correction", true)
                .putBoolean("number_row", false)
                .putBoolean("sound_keypress", false)
                .apply();
        SharedPreferences app = context.getSharedPreferences("emoji_keyboard", Context.MODE_PRIVATE);
        // A value the app already holds stays.
        app.edit().putBoolean("pref_key_sound_on", true).apply();

        KeyboardUtils.migrateAppData(context);
        KeyboardUtils.migrateUserData(context);
        KeyboardUtils.migrateKeyboardData(context);

        assertEquals("hi", app.getString("pref_key_app_language_code", ""));
        assertTrue(app.getBoolean("pref_key_auto_corrections", false));
        assertFalse(app.getBoolean("pref_key_show_number_row", true));
        // Still true although the old data held false for the matching key.
        assertTrue(app.getBoolean("pref_key_sound_on", false));
        // Nothing the older version never stored is written.
        assertFalse(app.contains("pref_key_vibrate_on"));
    }
}
