/*
 * Robolectric tests build the enable-keyboard reminder by running NotificationWorker directly
 * through remind, then act on it through NotificationClickReceiver. remind grants the notification
 * permission, runs doWork on the calling thread and returns the notification posted under the
 * worker's notificationId, so each test starts with a reminder posted. The overlay setting decides
 * the tap path. With overlay allowed, the content intent goes to the receiver, which opens home on
 * the enable step and cancels the notification. Without it, the content intent opens home
 * directly, and a dismiss action cancels the notification without opening anything.
 */
package com.selrabex.emojikeyboard.utils.firebase.enableKbNotification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import androidx.work.ListenableWorker;
import androidx.work.Data;
import androidx.work.WorkerParameters;

import com.selrabex.emojikeyboard.activity.MainScreenActivity;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

import java.util.Collections;
import java.util.UUID;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNotificationManager;
import org.robolectric.shadows.ShadowSettings;

/** The enable-keyboard reminder (NotificationWorker, queued by the splash) and its actions (NotificationClickReceiver). */
@RunWith(RobolectricTestRunner.class)
public class ReminderJobsTest {
    @After
    public void stopKoin() {
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
    }

    static Notification remind(Application app) {
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        // As WorkManager builds the splash's queued reminder.
        NotificationWorker worker = new NotificationWorker(app, new WorkerParameters(UUID.randomUUID(), Data.EMPTY, Collections.emptyList(),
                new WorkerParameters.RuntimeExtras(), 0, Runnable::run, null, null, null, null));
        // doWork must report success before the posted notification is read back.
        assertEquals(ListenableWorker.Result.success(), worker.doWork());
        return notifications(app).getNotification(worker.notificationId);
    }

    static ShadowNotificationManager notifications(Context context) {
        return shadowOf((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE));
    }

    @Test
    public void reminderTapOpensHomeOnTheEnableStepAndClearsIt() {
        Application app = RuntimeEnvironment.getApplication();
        ShadowSettings.setCanDrawOverlays(true);
        Notification reminder = remind(app);
        // getSavedIntent unwraps the PendingIntent, and the test hands that intent to the receiver
        // as a tap would.
        Intent tap = shadowOf(reminder.contentIntent).getSavedIntent();
        new NotificationClickReceiver().onReceive(app, tap);
        Intent home = shadowOf(app).getNextStartedActivity();
        assertEquals(MainScreenActivity.class.getName(), home.getComponent().getClassName());
        // Home must be told to open on the enable step: enum_enable_keyboard under the
        // key_internal_external_value extra.
        assertEquals(app.getString(R.string.enum_enable_keyboard), home.getStringExtra(app.getString(R.string.key_internal_external_value)));
        // A null lookup for id 1001 means the receiver cancelled the reminder.
        assertNull(notifications(app).getNotification(1001));
    }

    @Test
    public void reminderWithoutOverlayOpensHomeItselfAndDismissOpensNothing() {
        Application app = RuntimeEnvironment.getApplication();
        ShadowSettings.setCanDrawOverlays(false);
        Notification reminder = remind(app);
        // Without overlay permission the content intent targets MainScreenActivity itself instead
        // of the receiver.
        assertEquals(MainScreenActivity.class.getName(), shadowOf(reminder.contentIntent).getSavedIntent().getComponent().getClassName());
        Intent dismiss = new Intent(app, NotificationClickReceiver.class).setAction(app.getString(R.string.action_disable))
                .putExtra(app.getString(R.string.key_notification_id), 1001);
        new NotificationClickReceiver().onReceive(app, dismiss);
        // Dismiss starts no activity, so nothing is recorded, and the reminder under 1001 is gone.
        assertNull(shadowOf(app).getNextStartedActivity());
        assertNull(notifications(app).getNotification(1001));
    }
}
