/*
 * Robolectric tests follow the first-run path: the splash screen picks the intro or the home
 * screen from the "intro_shown" preference, the intro's next button leads to home, and home
 * inflates its main layout. started runs pending main-looper work and then reads the next started
 * activity.
 */
package com.brasatix.theme_keyboard.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.brasatix.theme_keyboard.MainApp;
import com.brasatix.theme_keyboard.OldAppTestRunner;
import com.brasatix.theme_keyboard.R;
import com.brasatix.theme_keyboard.introScreen.activity.MainIntroActivity;
import com.brasatix.theme_keyboard.prefs.PrefsHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

@RunWith(OldAppTestRunner.class)
public class OldStartTest {
    static String started(Activity a) {
        shadowOf(Looper.getMainLooper()).idle();
        Intent i = shadowOf(a).getNextStartedActivity();
        // This assumes an explicit intent, because a started intent without a component has no
        // class name to read.
        return i == null ? null : i.getComponent().getClassName();
    }

    @Test
    public void splashStartsIntroOnFirstRunThenHome() {
        assertEquals(MainIntroActivity.class.getName(), started(Robolectric.buildActivity(SplashSecondActivity.class).setup().get()));
        // After the flag is set, a new splash screen must skip the intro and go home.
        PrefsHelper.putBoolean(RuntimeEnvironment.getApplication(), "intro_shown", true);
        assertEquals(HomeActivity.class.getName(), started(Robolectric.buildActivity(SplashSecondActivity.class).setup().get()));
    }

    @Test
    public void introNextToTheEndStartsHome() {
        MainIntroActivity a = Robolectric.buildActivity(MainIntroActivity.class).setup().get();
        String next = null;
        // Presses next at most pages.size() + 1 times and stops at the first press that starts an
        // activity; with three pages, that is up to four presses.
        for (int k = 0; next == null && k <= a.pages.size(); k++) {
            a.nextButton.performClick();
            next = started(a);
        }
        assertEquals(HomeActivity.class.getName(), next);
    }

    @Test
    public void homeOpensWithItsLayout() {
        // The test runner must install MainApp as the application before HomeActivity is built.
        assertTrue(RuntimeEnvironment.getApplication() instanceof MainApp);
        HomeActivity a = Robolectric.buildActivity(HomeActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(a.findViewById(R.id.toolbar));
        assertNotNull(a.findViewById(R.id.drawer_layout));
        assertNotNull(a.findViewById(R.id.nav_view));
    }
}
