/*
 * Checks that a system locale-change broadcast empties the static ViewCache.fontCache. The test
 * puts one entry in, sends ACTION_LOCALE_CHANGED, and idles the main looper so the receiver runs
 * before the check. The After hook stops Koin's global context.
 */
package com.selrabex.emojikeyboard.keyboardBase.latin;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.selrabex.fotoaikeyboard.keyboardpanel.ViewCache;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The manifest's locale receiver: after a language change the keyboard rebuilds its key layouts. */
@RunWith(RobolectricTestRunner.class)
public class LocaleChangeJobsTest {
    @After
    public void stopKoin() {
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void localeChangeDropsTheBuiltKeyLayouts() {
        Application app = RuntimeEnvironment.getApplication();
        // The value is a bare Object, since only the cache's emptiness is checked afterwards.
        ViewCache.fontCache.put("qwerty", new Object());
        app.sendBroadcast(new Intent(Intent.ACTION_LOCALE_CHANGED));
        // Robolectric delivers the broadcast on the main looper, so it must be idled before
        // asserting.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ViewCache.fontCache.isEmpty());
    }
}
