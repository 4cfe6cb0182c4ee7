/*
 * Robolectric tests of where the launcher's splash activity sends a user, depending on what is
 * saved in preferences. Before each test the static preference cache is cleared and
 * AppStart.device() is called; after each test Koin is stopped. launch() resolves the launcher
 * activity from the manifest and starts it with that intent. It then advances the main looper in
 * 100 ms steps until the splash starts another activity, whose intent the tests inspect.
 */
package com.selrabex.emojikeyboard.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.selrabex.emojikeyboard.AppStart;
import com.selrabex.emojikeyboard.presentation.onboarding.ui.activity.ObEnableSwitchActivity;
import com.selrabex.emojikeyboard.presentation.onboarding.ui.activity.ObOneActivity;
import com.selrabex.emojikeyboard.presentation.setting.appLanguage.LanguageActivity;
import com.selrabex.fotoaikeyboard.download2.PreferenceStore;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SplashStartTest {
    private final Context app = RuntimeEnvironment.getApplication();

    @Before
    public void device() {
        // The preference cache is static; each test is a fresh install.
        PreferenceStore.cache.clear();
        AppStart.device();
    }

    @After
    public void stopKoin() {
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
    }

    /** Starts the launcher's activity and waits (at most 10 s) for the screen it goes on to. */
    private Intent launch() {
        // The intent is limited to this package, so resolving it checks that the app's own
        // manifest names SplashActivity as the launcher entry.
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        String name = app.getPackageManager().resolveActivity(launcher, 0).activityInfo.name;
        assertEquals(SplashActivity.class.getName(), name);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launcher.setClassName(app, name)).setup().get();
        Intent next = null;
        // The loop stops in the first round in which the splash has started an activity. If none
        // has started after 100 rounds, null is returned and the caller's getComponent() throws
        // instead of reaching its assertion.
        for (int i = 0; next == null && i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            next = shadowOf(splash).getNextStartedActivity();
        }
        return next;
    }

    @Test
    public void firstStartGoesToTheLanguagePicker() {
        Intent next = launch();
        assertEquals(LanguageActivity.class.getName(), next.getComponent().getClassName());
        // The default passed here is false, so the assertion holds only if the splash put
        // IS_FROM_SPLASH as true.
        assertTrue(next.getBooleanExtra(app.getString(R.string.IS_FROM_SPLASH), false));
    }

    @Test
    public void aReturningUserGoesOnWhereOnboardingStopped() {
        // What the app has saved (PreferenceStore's file is the same, but its handle is kept from the first test's app).
        app.getSharedPreferences("emoji_keyboard", 0).edit().putString(app.getString(R.string.pref_key_app_language_code), "en").apply();
        // With a language code saved, the onboarding flag decides the target: false leads to
        // ObOneActivity.
        String onboarded = app.getString(R.string.pref_key_is_onboarding_flow_completed);
        PreferenceStore.put(false, onboarded);
        assertEquals(ObOneActivity.class.getName(), launch().getComponent().getClassName());
        // Onboarding done but the keyboard is not enabled: the splash asks for the switch.
        PreferenceStore.put(true, onboarded);
        // launch() runs a second time in the same test and builds a new splash that reads the
        // updated flag.
        Intent next = launch();
        assertEquals(ObEnableSwitchActivity.class.getName(), next.getComponent().getClassName());
        // The extra under key_is_open_from must equal the activity_splash string.
        assertEquals(app.getString(R.string.activity_splash), next.getStringExtra(app.getString(R.string.key_is_open_from)));
    }
}
