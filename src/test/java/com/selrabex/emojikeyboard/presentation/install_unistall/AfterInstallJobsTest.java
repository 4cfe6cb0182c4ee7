/*
 * Checks that AppScanningActivity, started with an ACTION_ADDED action and a package name, treats
 * the launch as an install: its status text reads installing and its button reads open. The After
 * hook stops Koin's global context.
 */
package com.selrabex.emojikeyboard.presentation.install_unistall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The scan after an app is installed (AppInstallReceiver's intent); the after-call screen's test is CallerJobsTest. */
@RunWith(RobolectricTestRunner.class)
public class AfterInstallJobsTest {
    @After
    public void stopKoin() {
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void scanAfterAnInstallShowsInstallingThenItsOpenButton() {
        // custom_action set to ACTION_ADDED is what isInstallAction is asserted against; the
        // package name is passed along with it.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AppScanningActivity.class)
                .putExtra("custom_action", "ACTION_ADDED").putExtra("package_name", "com.example.game")
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_NO_HISTORY);
        AppScanningActivity scan = Robolectric.buildActivity(AppScanningActivity.class, intent).setup().get();
        // The install branch is checked before the texts it sets.
        assertTrue(scan.isInstallAction());
        assertEquals(scan.getString(R.string.installing), ((TextView) scan.findViewById(R.id.tvScanning)).getText().toString());
        assertEquals(scan.getString(R.string.open), ((TextView) scan.findViewById(R.id.button_done_open)).getText().toString());
        // Runs the screen's delayed work for 30 simulated seconds after the checks; nothing is
        // asserted afterward.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
    }
}
