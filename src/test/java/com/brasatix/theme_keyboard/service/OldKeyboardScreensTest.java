/*
 * A Robolectric test in which a long press on the space key starts the language picker activity,
 * and picking a language in that activity stores the choice while the typed text stays as it was.
 * Utils.activeLanguages is static state shared across tests, so the test fills it and
 * clearLanguages empties it after every test.
 */
package com.brasatix.theme_keyboard.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.inputmethodservice.Keyboard;
import android.os.Looper;
import android.text.InputType;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.brasatix.theme_keyboard.OldAppTestRunner;
import com.brasatix.theme_keyboard.activity.ChangeLanguageDialogActivity;
import com.brasatix.theme_keyboard.prefs.PrefKeys;
import com.brasatix.theme_keyboard.prefs.PrefsHelper;
import com.brasatix.theme_keyboard.utility.Utils;

import java.time.Duration;
import java.util.Arrays;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

@RunWith(OldAppTestRunner.class)
public class OldKeyboardScreensTest {
    final Application app = RuntimeEnvironment.getApplication();

    @After
    public void clearLanguages() {
        Utils.activeLanguages.clear();
    }

    @Test
    public void longPressOnSpaceOpensTheLanguagePickerWhoseChoiceReloadsTheKeyboard() {
        // The view is created but not hosted; the service is pointed at the field by reflection
        // and typed into directly through onKey.
        LatineIME ime = Robolectric.setupService(LatineIME.class);
        assertNotNull(ime.onCreateInputView());
        EditText field = new EditText(app);
        EditorInfo info = new EditorInfo();
        info.inputType = InputType.TYPE_CLASS_TEXT;
        // The editor is marked as belonging to another app's package.
        info.packageName = "com.other.app";
        ReflectionHelpers.setField(ime, "mStartedInputConnection", field.onCreateInputConnection(info));
        ReflectionHelpers.setField(ime, "mInputEditorInfo", info);
        ReflectionHelpers.setField(ime, "mDecorViewVisible", true);
        ime.onStartInputView(info, false);
        ime.onKey('h', new int[]{'h'});
        ime.onKey('i', new int[]{'i'});

        Keyboard.Key space = null;
        for (Keyboard.Key key : ime.keyView.getKeyboard().getKeys()) {
            // Code 32 is the space key; the last key with that code is kept.
            if (key.codes[0] == 32) {
                space = key;
            }
        }
        // The long press is followed by a space key event, yet the field ends as "hi", so no space
        // is committed after the long press.
        ime.keyView.onLongPress(space);
        ime.onKey(32, new int[]{32});
        // Advances the looper 250 ms so work scheduled by the long press runs before the started
        // activity is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
        Intent i = shadowOf(app).getNextStartedActivity();
        assertEquals(ChangeLanguageDialogActivity.class.getName(), i.getComponent().getClassName());
        assertEquals(ChangeLanguageDialogActivity.ThemeExtra.ThemeMode.DIALOG, ((ChangeLanguageDialogActivity.ThemeExtra)
                i.getSerializableExtra(ChangeLanguageDialogActivity.ThemeExtra.class.getCanonicalName())).getMode());
        // The launch intent must carry FLAG_ACTIVITY_CLEAR_TASK and a ThemeExtra in DIALOG mode
        // under its canonical class name.
        assertTrue((i.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);

        // The languages are put in place before the picker is built from the same intent, and item
        // 0 of its dialog list is "English".
        Utils.activeLanguages.addAll(Arrays.asList("English", "More Languages"));
        Robolectric.buildActivity(ChangeLanguageDialogActivity.class, i).setup();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0);
        // The choice is saved under PrefKeys.languageName.
        assertEquals("English", PrefsHelper.getString(app, PrefKeys.languageName, ""));
        assertEquals("hi", field.getText().toString());
    }
}
