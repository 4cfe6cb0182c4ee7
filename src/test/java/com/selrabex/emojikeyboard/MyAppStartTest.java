/*
 * Checks what MyApp's start leaves behind once Robolectric has created the test application.
 * MyApp.instance is that application, and AppConfig holds its package name. AppConfig also maps
 * the splash and home route strings to their activity classes. The old-app migration flag is set,
 * Koin resolves Context to the application, and WorkManager can be obtained. Koin is stopped after
 * the test because its context is global.
 */
package com.selrabex.emojikeyboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.work.WorkManager;

import com.selrabex.emojikeyboard.activity.MainScreenActivity;
import com.selrabex.emojikeyboard.activity.SplashActivity;
import com.selrabex.fotoaikeyboard.config.AppConfig;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

import kotlin.jvm.JvmClassMappingKt;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MyAppStartTest {
    @After
    public void stopKoin() {
        GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void startSetsUpConfigRoutesMigrationKoinAndWork() {
        MyApp app = (MyApp) RuntimeEnvironment.getApplication();
        assertSame(app, MyApp.instance);
        AppConfig config = AppConfig.instance;
        assertEquals(app.getPackageName(), config.packageName);
        // Notifications and the paywall find their screens through these routes.
        assertEquals(SplashActivity.class, config.getActivityClass(app.getString(R.string.activity_splash)));
        assertEquals(MainScreenActivity.class, config.getActivityClass(app.getString(R.string.activity_home)));
        // The flag is read with a default of false, so this fails if the start never wrote it.
        assertTrue(app.getSharedPreferences("migration_prefs", Context.MODE_PRIVATE).getBoolean("migration_from_old_app_completed", false));
        // Asks Koin for Context by its Kotlin class with no qualifier or parameters; assertSame
        // requires the very application object, not some other Context.
        assertSame(app, GlobalContext.INSTANCE.get().get(JvmClassMappingKt.getKotlinClass(Context.class), null, null));
        // The splash schedules its reminders through WorkManager, which starts from the app's configuration.
        assertNotNull(WorkManager.getInstance(app));
    }
}
