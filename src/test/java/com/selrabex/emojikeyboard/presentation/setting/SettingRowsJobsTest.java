package com.selrabex.emojikeyboard.presentation.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.selrabex.fotoaikeyboard.download2.PreferenceStore;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Settings' About us and Typing rows (SettingJobsTest has the others). */
@RunWith(RobolectricTestRunner.class)
public class SettingRowsJobsTest {
    @After
    public void stop() {
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
        String key = RuntimeEnvironment.getApplication().getString(R.string.pref_key_show_suggestion_strip);
        PreferenceStore.cache.remove(key);
        if (PreferenceStore.getPreferences() != null) {
            PreferenceStore.getPreferences().edit().remove(key).commit();
        }
    }

    @Test
    public void aboutUsRowOpensItsScreenWhoseContactWritesAMail() {
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        Intent next = SettingJobsTest.open(settings, R.id.constraintAboutUs);
        AboutUsActivity about = Robolectric.buildActivity(AboutUsActivity.class, next).setup().get();
        about.findViewById(R.id.tvContactUs).performClick();
        Intent mail = shadowOf(about).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto", mail.getData().getScheme());
    }

    @Test
    public void typingRowOpensItsScreenWhoseSuggestionSwitchTheKeyboardReads() {
        PreferenceStore.cache.clear();
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        Intent next = SettingJobsTest.open(settings, R.id.constraintTyping);
        SettingTypingActivity typing = Robolectric.buildActivity(SettingTypingActivity.class, next).setup().get();
        ((View) typing.binding.switchNextWord.getParent()).performClick();
        assertFalse(typing.binding.switchNextWord.isChecked());
        // The keyboard's suggestion strip setting; the rows that need the strip are off with it.
        assertEquals(Boolean.FALSE, PreferenceStore.getCached(Boolean.TRUE, typing.getString(R.string.pref_key_show_suggestion_strip)));
        assertFalse(typing.binding.switchNumbers.isEnabled());
    }
}
