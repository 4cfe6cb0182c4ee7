/*
 * Checks that when the remote config fetch does not succeed in the test environment, MainApp
 * stores no success flag and the defaults apply: the app-live flag is true and each of four native
 * ad interval keys parses to a positive integer.
 */
package com.brasatix.theme_keyboard.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.brasatix.theme_keyboard.MainApp;
import com.brasatix.theme_keyboard.OldAppTestRunner;
import com.brasatix.theme_keyboard.constants.AppConstants;
import com.brasatix.theme_keyboard.prefs.PrefsHelper;
import com.brasatix.theme_keyboard.utility.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

@RunWith(OldAppTestRunner.class)
public class OldRemainingJobsTest {
    @Test
    public void mainAppRemoteConfigKeepsItsDefaultsWhenTheFetchFails() {
        MainApp main = (MainApp) RuntimeEnvironment.getApplication();
        // Idles so that work MainApp posted to the main thread at startup runs before the checks.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(PrefsHelper.getBoolean(main, "isFirebaseRemoteConfigSuccessful", false));
        assertTrue(Utils.remoteConfig.getBoolean(Utils.KEY_IS_APP_LIVE));
        for (String key : new String[]{AppConstants.KEY_NATIVE_INTERVAL, AppConstants.NATIVE_INTERVAL_KEY, AppConstants.KEY_NATIVE_AD_INTERVAL, AppConstants.NATIVE_AD_INTERVAL_KEY}) {
            // parseInt throws on an empty or non-numeric default, which also fails the test.
            assertTrue(Integer.parseInt(Utils.remoteConfig.getString(key)) > 0);
        }
    }
}
