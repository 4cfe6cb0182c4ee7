/*
 * One Robolectric test feeds a data-only push to MyFirebaseMessagingService and follows it to the
 * home screen. The notification is posted off the test thread, so the test polls the shadow
 * NotificationManager until something is posted, then reads notification 4. It checks the title,
 * the body and a tap intent that targets MainScreenActivity with the redirect value. Finally it
 * builds home from that tap intent to see which bottom tab gets selected.
 */
package com.selrabex.emojikeyboard.utils.firebase.notification;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.google.firebase.messaging.RemoteMessage;
import com.selrabex.emojikeyboard.activity.MainScreenActivity;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNotificationManager;

/** A push message (the manifest's messaging service) becomes a notification whose tap opens home. */
@RunWith(RobolectricTestRunner.class)
public class PushJobsTest {
    @After
    public void stopKoin() {
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void pushBecomesANotificationWhoseTapOpensHomeWithTheRedirect() throws Exception {
        // create() runs the service's onCreate, so it is set up before onMessageReceived is
        // called.
        MyFirebaseMessagingService service = Robolectric.buildService(MyFirebaseMessagingService.class).create().get();
        Map<String, String> data = new HashMap<>();
        data.put("_title", "New themes");
        data.put("_body", "Ten new themes today");
        data.put("_isinternalredirect", "true");
        data.put("_internalexternalvalue", "enum_stickers");
        service.onMessageReceived(new RemoteMessage(data, null));
        ShadowNotificationManager manager = shadowOf((NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE));
        // Polls up to 100 times at 100 ms, about ten seconds, and stops as soon as one
        // notification exists; if none appears, the reads below fail.
        for (int i = 0; i < 100 && manager.size() == 0; i++) {
            Thread.sleep(100);
        }
        // The service must post the push under id 4.
        Notification shown = manager.getNotification(4);
        assertEquals("New themes", shown.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Ten new themes today", shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        Intent tap = shadowOf(shown.contentIntent).getSavedIntent();
        assertEquals(MainScreenActivity.class.getName(), tap.getComponent().getClassName());
        // The redirect value enum_stickers must travel in the tap intent under
        // key_internal_external_value.
        assertEquals("enum_stickers", tap.getStringExtra(service.getString(R.string.key_internal_external_value)));
        // Idling runs main-thread work the service posted before home is built from the tap.
        shadowOf(Looper.getMainLooper()).idle();
        // The tap opens home on the sticker tab (the fourth).
        assertEquals(3, Robolectric.buildActivity(MainScreenActivity.class, tap).setup().get().binding.bottomNav.selectedId);
    }
}
