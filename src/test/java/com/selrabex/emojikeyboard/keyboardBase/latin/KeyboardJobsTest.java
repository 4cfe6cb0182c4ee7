/*
 * Robolectric tests that drive LatinIME through ImeHarness and simulated touches. They cover
 * auto-capitalisation, shift, caps lock and delete, dictionary suggestions read from a word file,
 * a settings switch that removes the number row, and key widths after a rotation. Preferences are
 * written through PreferenceStore before the harness is built. The settings and rotation tests
 * call onStartInputView again after changing state, before they inspect the keys. key() looks up a
 * Key in the main keyboard view's current layout, tap() sends a down/up pair at that key's centre,
 * and waitFor() advances the looper until a condition holds.
 */
package com.selrabex.emojikeyboard.keyboardBase.latin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.preference.PreferenceFragment;
import android.preference.PreferenceScreen;
import android.preference.SwitchPreference;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.selrabex.emojikeyboard.AppStart;
import com.selrabex.emojikeyboard.keyboardBase.keyboard.MainKeyboardView;
import com.selrabex.emojikeyboard.keyboardBase.latin.settings.PreferencesSettingsFragment;
import com.selrabex.emojikeyboard.keyboardBase.latin.settings.SettingsActivity;
import com.selrabex.fotoaikeyboard.download2.PreferenceStore;
import com.selrabex.fotoaikeyboard.keyboardpanel.Key;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

import java.io.File;
import java.io.FileWriter;
import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

@RunWith(RobolectricTestRunner.class)
public class KeyboardJobsTest {
    @After
    public void stopKoin() {
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
        // The preference cache is static, so values put by one test would otherwise still be read
        // by the next.
        PreferenceStore.cache.clear();
    }

    @Test
    public void inputViewShowsTheLayoutsKeysAndTappedKeysReachTheEditor() {
        // With auto-cap on and the field's TYPE_TEXT_FLAG_CAP_SENTENCES, the first letter in the
        // empty field comes out upper case. So h then i gives "Hi".
        PreferenceStore.put(true, RuntimeEnvironment.getApplication().getString(R.string.pref_key_auto_cap));
        ImeHarness h = new ImeHarness();
        // Both q and 1 are present, so the default layout has a number row. The settings test
        // turns that row off later.
        assertNotNull(key(h.ime, 'q'));
        assertNotNull(key(h.ime, '1'));
        // key() also matches a key showing 'H' while the keyboard is shifted, so tapping by
        // lower-case code still finds it.
        tap(h.ime, 'h');
        tap(h.ime, 'i');
        assertEquals("Hi", h.text());
    }

    @Test
    public void shiftCapsLockDeleteAndAutoCapitalisationOff() {
        Context app = RuntimeEnvironment.getApplication();
        PreferenceStore.put(false, app.getString(R.string.pref_key_auto_cap));
        ImeHarness h = new ImeHarness();
        tap(h.ime, 'h');
        // With auto-cap off, h stays "h". A single -1 acts as shift for only the next letter, so i
        // becomes "I" and x is back to lower case, giving "hIx".
        tap(h.ime, -1);
        tap(h.ime, 'i');
        tap(h.ime, 'x');
        assertEquals("hIx", h.text());
        // Two -1 taps in a row lock caps, so o and k both come out upper case. Then -5 removes the
        // last character, K, leaving "hIxO".
        tap(h.ime, -1);
        tap(h.ime, -1);
        tap(h.ime, 'o');
        tap(h.ime, 'k');
        tap(h.ime, -5);
        assertEquals("hIxO", h.text());
    }

    @Test
    public void typedLettersGiveDictionarySuggestionsAndAPickCommitsIt() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        AppStart.device();
        // The word file lives at files/language/en.txt, one word per line followed by a number. Of
        // its four words, hello, help and helmet start with the typed "hel"; world does not.
        File language = new File(app.getFilesDir(), "language");
        language.mkdirs();
        try (FileWriter words = new FileWriter(new File(language, "en.txt"))) {
            words.write("hello 900\nhelp 500\nhelmet 100\nworld 800\n");
        }
        PreferenceStore.put(true, app.getString(R.string.pref_key_show_suggestion_strip));
        PreferenceStore.put(false, app.getString(R.string.pref_key_auto_cap));
        ImeHarness h = new ImeHarness();
        // The letters are tapped only after the IME has set inputRestarted.
        waitFor(() -> h.ime.inputRestarted);
        tap(h.ime, 'h');
        tap(h.ime, 'e');
        tap(h.ime, 'l');
        waitFor(() -> h.ime.suggestionList.contains("hello"));
        RecyclerView strip = h.inputView.findViewById(R.id.rvSuggestion);
        assertEquals(View.VISIBLE, strip.getVisibility());
        // The strip's layout has exactly one span per suggestion.
        assertEquals(h.ime.suggestionList.size(), h.ime.suggestionStrip.getSpanCount());
        int hello = h.ime.suggestionList.indexOf("hello");
        // The row for hello may not be bound right after the list changes, so the test waits for
        // its view holder before clicking it.
        waitFor(() -> strip.findViewHolderForAdapterPosition(hello) != null);
        strip.findViewHolderForAdapterPosition(hello).itemView.performClick();
        // Picking the suggestion replaces the typed "hel" with the whole word and adds a trailing
        // space.
        assertEquals("hello ", h.text());
    }

    /** The system's settings entry (a plain intent) lists the root screen; its Preferences row opens the switches. */
    @Test
    public void aSwitchOfTheKeyboardSettingsChangesTheKeys() {
        ImeHarness h = new ImeHarness();
        assertNotNull(key(h.ime, '1'));
        SettingsActivity root = Robolectric.buildActivity(SettingsActivity.class, new Intent(h.ime, SettingsActivity.class)).setup().get();
        PreferenceScreen rows = ((PreferenceFragment) root.getFragmentManager().getFragments().get(0)).getPreferenceScreen();
        assertEquals(root.getString(R.string.select_language), rows.getPreference(0).getTitle());
        assertEquals(root.getString(R.string.settings_screens_preferences), rows.getPreference(1).getTitle());
        // The Preferences row is clicked through reflection with its parent screen. Opening the
        // switches is a fragment transaction, which executePendingTransactions runs so that get(0)
        // then returns the new fragment.
        ReflectionHelpers.callInstanceMethod(rows.getPreference(1), "performClick", ClassParameter.from(PreferenceScreen.class, rows));
        root.getFragmentManager().executePendingTransactions();
        PreferencesSettingsFragment fragment = (PreferencesSettingsFragment) root.getFragmentManager().getFragments().get(0);
        SwitchPreference numberRow = (SwitchPreference) fragment.findPreference(root.getString(R.string.pref_key_show_number_row));
        assertEquals(root.getString(R.string.number_row), numberRow.getTitle());
        // The switch starts checked, which matches the 1 key found above. Its onClick, called
        // through reflection, toggles it off.
        assertTrue(numberRow.isChecked());
        ReflectionHelpers.callInstanceMethod(numberRow, "onClick");
        // Restarting the input view rebuilds the layout with the new setting: the 1 key is gone
        // and the letters remain.
        h.ime.onStartInputView(h.info, false);
        ImeHarness.idle();
        assertNull(key(h.ime, '1'));
        assertNotNull(key(h.ime, 'q'));
    }

    @Test
    public void afterARotationTheKeysSpanTheNewWidth() {
        ImeHarness h = new ImeHarness();
        // setQualifiers("+land") switches the simulated device to landscape. Restarting the input
        // view then rebuilds the keys for the wider screen.
        RuntimeEnvironment.setQualifiers("+land");
        h.ime.onStartInputView(h.info, false);
        ImeHarness.idle();
        Key enter = key(h.ime, '\n');
        // The right edge of Enter, x plus width, must equal the landscape display width exactly.
        assertEquals(h.ime.getResources().getDisplayMetrics().widthPixels, enter.x + enter.width);
    }

    /** The key whose code is code, or its upper case. */
    static Key key(LatinIME ime, int code) {
        // Only the current layout's items are searched, so the result depends on the shift state
        // and on the number-row setting.
        for (Object item : ime.keyboardManager.getMainKeyboardView().getKeyboard().items) {
            Key key = (Key) item;
            // Character.toLowerCase lets a lower-case code find a key that currently shows its
            // upper-case letter. Codes that are not letters, such as '\n', map to themselves and
            // match only exactly.
            if (key.code == code || Character.toLowerCase(key.code) == code) {
                return key;
            }
        }
        // Returns null when no key has the code. The number-row test relies on this after the row
        // is switched off.
        return null;
    }

    public static void tap(LatinIME ime, int code) {
        MainKeyboardView view = ime.keyboardManager.getMainKeyboardView();
        Key key = key(ime, code);
        // The touch point is the key's centre in view coordinates. The key's position is offset by
        // the view's padding, for example x = paddingLeft + key.x + width / 2.
        float x = view.getPaddingLeft() + key.x + key.width / 2f;
        float y = view.getPaddingTop() + key.y + key.height / 2f;
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // Both events share down time t; the up event is stamped 40 ms after the down.
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 40, MotionEvent.ACTION_UP, x, y, 0));
        // Idling the main looper runs the work posted by the touch before the caller checks the
        // text.
        ImeHarness.idle();
    }

    /** Runs the main looper (timers included) until done holds, at most ten seconds. */
    private static void waitFor(java.util.function.BooleanSupplier done) {
        // Each of up to 100 rounds advances the looper clock by 100 ms and also sleeps 100 ms of
        // real time, so work on other threads can move on too. The final assertTrue fails if the
        // condition never held.
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                // An interrupt fails the test instead of being swallowed.
                throw new AssertionError(e);
            }
        }
        assertTrue(done.getAsBoolean());
    }
}
