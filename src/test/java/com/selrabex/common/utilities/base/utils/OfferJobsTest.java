/*
 * Checks both outcomes of ScheduleNotificationWorker under Robolectric, and
 * ShadowSettings.setCanDrawOverlays picks the branch before the worker runs. The first test lets
 * WorkManager run the worker after PaywallActivity's first opening. It then follows the started
 * LifetimeOfferService to its notification and to that notification's tap intent. The second test
 * calls the worker directly through runWorker. Setup and teardown both clear the cached offer
 * time, and teardown stops Koin's process-wide context.
 */
package com.selrabex.common.utilities.base.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import com.brasatix.theme_keyboard.activity.OldDiyCatalogTest;
import com.selrabex.common.utilities.base.payWall.activity.AlertActivity;
import com.selrabex.common.utilities.base.payWall.activity.PaywallActivity;
import com.selrabex.emojikeyboard.activity.SplashActivity;
import com.selrabex.fotoaikeyboard.download2.PreferenceStore;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

import java.util.Collections;
import java.util.UUID;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSettings;

/** The lifetime offer alert (ScheduleNotificationWorker): the alert screen over other apps, else the offer service's notification. */
@RunWith(RobolectricTestRunner.class)
public class OfferJobsTest {
    Application app;

    @Before
    public void start() {
        app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        // With no cached offer time, the paywall's opening counts as the first one; a stale value
        // could also fall below the bound the first test checks.
        PreferenceStore.cache.remove(app.getString(R.string.pref_key_lifetime_offer_time));
    }

    @After
    public void stop() {
        // Clears the key again so no later test inherits this offer time.
        PreferenceStore.cache.remove(app.getString(R.string.pref_key_lifetime_offer_time));
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
    }

    /** As WorkManager builds and runs the worker. */
    static void runWorker(Application app) {
        // Builds the worker as WorkManager would, with a random id, empty input, run attempt 0 and
        // a direct executor (Runnable::run), then calls doWork on this thread and requires
        // success.
        assertEquals(ListenableWorker.Result.success(), new ScheduleNotificationWorker(app, new WorkerParameters(UUID.randomUUID(), Data.EMPTY,
                Collections.emptyList(), new WorkerParameters.RuntimeExtras(), 0, Runnable::run, null, null, null, null)).doWork());
    }

    @Test
    public void withoutTheOverlayTheOfferServicePostsANotificationThatOpensTheOffer() throws Exception {
        ShadowSettings.setCanDrawOverlays(false);
        // The paywall's first opening saves the offer's start and queues the alert's worker, which WorkManager runs.
        long before = System.currentTimeMillis();
        Robolectric.buildActivity(PaywallActivity.class).setup();
        // getCached returns its 0L default when nothing was saved, and 0 fails this bound.
        assertTrue((Long) PreferenceStore.getCached(0L, app.getString(R.string.pref_key_lifetime_offer_time)) >= before);
        // Polls, because WorkManager runs the worker off this thread.
        OldDiyCatalogTest.await(() -> shadowOf(app).peekNextStartedService() != null);
        Intent start = shadowOf(app).getNextStartedService();
        assertEquals(LifetimeOfferService.class.getName(), start.getComponent().getClassName());
        // Delivers one start command (flags 0, start id 1), as the system does after startService.
        LifetimeOfferService service = Robolectric.buildService(LifetimeOfferService.class, start).create().startCommand(0, 1).get();
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        OldDiyCatalogTest.await(() -> shadowOf(nm).getNotification(service.getNotificationId()) != null);
        Notification offer = shadowOf(nm).getNotification(service.getNotificationId());
        // The intent saved in the notification's contentIntent is what a tap launches.
        Intent tap = shadowOf(offer.contentIntent).getSavedIntent();
        assertEquals(SplashActivity.class.getName(), tap.getComponent().getClassName());
        assertEquals(app.getString(R.string.enum_subscription), tap.getStringExtra(app.getString(R.string.key_internal_external_value)));
    }

    @Test
    public void withTheOverlayTheWorkerOpensTheAlertScreen() throws Exception {
        ShadowSettings.setCanDrawOverlays(true);
        runWorker(app);
        // runWorker is synchronous, so the launch is already recorded on the shadow application.
        Intent alert = shadowOf(app).getNextStartedActivity();
        assertEquals(AlertActivity.class.getName(), alert.getComponent().getClassName());
        assertNotNull(Robolectric.buildActivity(AlertActivity.class, alert).setup().get().offerPopup);
    }
}
