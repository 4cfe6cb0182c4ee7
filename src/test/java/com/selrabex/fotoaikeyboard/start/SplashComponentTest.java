/*
 * Checks that, after AppInitializer.initialize on the application, getService returns a single
 * StartupComponent instance. A change to its enabled flag made through one lookup is seen through
 * the next, which is how the splash's setting reaches later readers.
 */
package com.selrabex.fotoaikeyboard.start;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import android.app.Application;

import com.selrabex.fotoaikeyboard.components.StartupComponent;
import com.selrabex.fotoaikeyboard.mediation2.AppInitializer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SplashComponentTest {
    @Test
    public void theSplashSwitchComesFromTheRegistrarTheManifestNames() {
        AppInitializer.initialize(RuntimeEnvironment.getApplication());
        StartupComponent splash = (StartupComponent) AppInitializer.getInstance().getService(StartupComponent.class);
        // The flag is changed on the first lookup so that the second lookup can show it shares the
        // change.
        splash.enabled = false;
        // One instance per app: what the splash sets is what later reads see.
        StartupComponent again = (StartupComponent) AppInitializer.getInstance().getService(StartupComponent.class);
        assertSame(splash, again);
        assertFalse(again.enabled);
    }
}
