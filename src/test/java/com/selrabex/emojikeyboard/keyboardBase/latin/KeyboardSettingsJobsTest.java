/*
 * Checks that the key-press settings screen's sound and popup switches change what the running
 * input method does. Both preferences are seeded on in PreferenceStore, the IME is started through
 * ImeHarness, and the test waits for KeySoundManager's audio manager before restarting input and
 * reading the state. It then opens SettingsActivity on KeyPressSettingsFragment, clicks each
 * switch off, restarts input again and checks that both are off. The After hook stops Koin and
 * clears the PreferenceStore cache, so the next test starts empty.
 */
package com.selrabex.emojikeyboard.keyboardBase.latin;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.preference.PreferenceActivity;
import android.preference.SwitchPreference;

import com.selrabex.emojikeyboard.keyboardBase.latin.settings.KeyPressSettingsFragment;
import com.selrabex.emojikeyboard.keyboardBase.latin.settings.SettingsActivity;
import com.selrabex.fotoaikeyboard.download2.PreferenceStore;
import com.selrabex.fotoaikeyboard.language.KeySoundManager;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class KeyboardSettingsJobsTest {
    @After
    public void stopKoin() {
        // Koin's context is global, so it is stopped here to let the next test's application start
        // it again.
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
        // The cache is static; clearing it keeps the seeded values from leaking into later tests.
        PreferenceStore.cache.clear();
    }

    /** Key sound and key popup show on, as the keys have them; switched off there, a key press plays and shows nothing. */
    @Test
    public void theKeyPressScreensSoundAndPopupSwitchesReachTheKeys() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Both preferences are set before the harness is built, so the IME reads them as on from
        // its first start.
        PreferenceStore.put(true, app.getString(R.string.pref_key_sound_on));
        PreferenceStore.put(true, app.getString(R.string.pref_key_popup_on));
        ImeHarness h = new ImeHarness();
        // Polls up to 100 times at 100 ms, about 10 seconds, for the audio manager to be set. The
        // loop leaves early once it is non-null and does not fail if it never is.
        for (int i = 0; i < 100 && KeySoundManager.instance.audioManager == null; i++) {
            Thread.sleep(100);
        }
        // Restarting the input view makes the IME read the settings again; idle then runs what it
        // posted to the main looper.
        h.ime.onStartInputView(h.info, false);
        ImeHarness.idle();
        assertTrue(KeySoundManager.instance.muted);
        assertTrue(h.ime.keyboardManager.getMainKeyboardView().keyPreviewStyle.enabled);
        Intent intent = new Intent(app, SettingsActivity.class)
                .putExtra(PreferenceActivity.EXTRA_SHOW_FRAGMENT, KeyPressSettingsFragment.class.getName());
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class, intent).setup().get();
        // The fragment named by EXTRA_SHOW_FRAGMENT is the one expected at index 0.
        KeyPressSettingsFragment fragment = (KeyPressSettingsFragment) settings.getFragmentManager().getFragments().get(0);
        for (int key : new int[] {R.string.pref_key_sound_on, R.string.pref_key_popup_on}) {
            SwitchPreference toggle = (SwitchPreference) fragment.findPreference(settings.getString(key));
            assertTrue(toggle.isChecked());
            // onClick is called by reflection, as a tap would call it, to flip the switch from
            // checked to unchecked.
            ReflectionHelpers.callInstanceMethod(toggle, "onClick");
        }
        // A second start picks up the switched-off values.
        h.ime.onStartInputView(h.info, false);
        ImeHarness.idle();
        assertFalse(KeySoundManager.instance.muted);
        assertFalse(h.ime.keyboardManager.getMainKeyboardView().keyPreviewStyle.enabled);
    }
}
