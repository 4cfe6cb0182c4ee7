/*
 * Robolectric tests for scheduled notifications and a polling timer. One test checks the daily
 * alarm registered at app start. Two check that a paywall offer either sets an exact alarm to
 * AlarmBroadcastReceiver or, when exact alarms are not allowed, enqueues unique work for
 * ScheduleNotificationWorker. The last checks that the enable-keyboard timer returns to the home
 * screen. The helpers find an alarm by its target receiver and read a posted notification after
 * idling. background() makes the shadow ActivityManager report another app on top and this process
 * as cached; tests call it before an alarm or worker fires.
 */
package com.brasatix.theme_keyboard.subscription;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.inputmethod.InputMethodInfo;
import android.view.inputmethod.InputMethodManager;

import androidx.work.Data;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.WorkerParameters;
import androidx.work.impl.WorkManagerImpl;

import com.android.billingclient.api.ProductDetails;
import com.brasatix.theme_keyboard.MainApp;
import com.brasatix.theme_keyboard.OldAppTestRunner;
import com.brasatix.theme_keyboard.R;
import com.brasatix.theme_keyboard.activity.HomeActivity;
import com.brasatix.theme_keyboard.notification.DailyNotification;
import com.brasatix.theme_keyboard.service.LatineIME;
import com.selrabex.common.utilities.subscription.activity.PayWallActivity;
import com.selrabex.common.utilities.subscription.purchase.ProductInfo;
import com.selrabex.common.utilities.subscription.purchase.SpecialPlan;

import java.lang.reflect.Proxy;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

@RunWith(OldAppTestRunner.class)
public class OldSchedulingTest {
    final Application app = RuntimeEnvironment.getApplication();

    ShadowAlarmManager alarms() {
        return shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
    }

    /**
     * Compares the class name in each alarm's saved intent with the receiver's name, returning the
     * first match or null.
     */
    ShadowAlarmManager.ScheduledAlarm alarmFor(Class<?> receiver) {
        for (ShadowAlarmManager.ScheduledAlarm a : alarms().getScheduledAlarms()) {
            if (receiver.getName().equals(shadowOf(a.operation).getSavedIntent().getComponent().getClassName())) {
                return a;
            }
        }
        return null;
    }

    Notification notification(int id) {
        // Idles first so notifications posted through the main looper exist before they are read.
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(id);
    }

    void background() {
        ActivityManager am = (ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.RunningTaskInfo t = new ActivityManager.RunningTaskInfo();
        t.topActivity = new ComponentName("com.other.app", "com.other.app.Main");
        shadowOf(am).setTasks(Collections.singletonList(t));
        ActivityManager.RunningAppProcessInfo p = new ActivityManager.RunningAppProcessInfo(app.getPackageName(), 1, new String[]{app.getPackageName()});
        p.importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED;
        shadowOf(am).setProcesses(Collections.singletonList(p));
    }

    @Test
    public void appStartSetsTheDailyAlarmOnceAndItPostsThePromo() {
        // The alarm already exists at this point, having been set during app start, and repeats
        // once a day.
        ShadowAlarmManager.ScheduledAlarm daily = alarmFor(DailyNotification.class);
        assertEquals(AlarmManager.INTERVAL_DAY, daily.interval);
        // A second schedule call must leave one alarm in total, not add another.
        DailyNotification.schedule(app);
        assertEquals(1, alarms().getScheduledAlarms().size());
        background();
        alarms().fireAlarm(daily);
        assertEquals(app.getString(R.string.notification_big_text), notification(0).extras.getCharSequence(Notification.EXTRA_TEXT).toString());
    }

    /**
     * Starting a purchase launches the paywall, which is then built from that recorded intent. It
     * is given one weekly product whose SpecialPlan carries offerId, so the paywall schedules that
     * offer's notification.
     */
    PayWallActivity payWallWithOffer(int offerId) {
        MainApp.billingManager.startPurchase(false, () -> null);
        shadowOf(Looper.getMainLooper()).idle();
        PayWallActivity a = Robolectric.buildActivity(PayWallActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        // The proxy answers null to every method called on it.
        ProductDetails details = (ProductDetails) Proxy.newProxyInstance(getClass().getClassLoader(), new Class[]{ProductDetails.class}, (p, m, args) -> null);
        SpecialPlan plan = new SpecialPlan("k", "offer", "P1W", "", "50", "", "", offerId, 1, "24 hours", 2);
        a.updateOffers(Collections.singletonList(new ProductInfo("weekly", "", "weekly", "", "", 0f, 0L, "", "P1W", 7, 7f, "", 0f, 0L, details, null, plan, null)));
        return a;
    }

    @Test
    public void payWallOfferSetsAnExactAlarmThatNotifiesTwoHoursBeforeTheEnd() {
        ShadowAlarmManager.setCanScheduleExactAlarms(true);
        // Read before scheduling, so the trigger time can be checked as an offset from it within
        // one minute.
        long before = System.currentTimeMillis();
        payWallWithOffer(7);
        ShadowAlarmManager.ScheduledAlarm offer = alarmFor(AlarmBroadcastReceiver.class);
        Intent sent = shadowOf(offer.operation).getSavedIntent();
        assertEquals("offer", sent.getStringExtra("isFrom"));
        // 22 hours is 79,200,000 ms after the start time.
        assertEquals(22 * 3600000L, offer.triggerAtTime - before, 60000L);
        // The trigger lies 2 hours (7,200,000 ms) before the intent's timeInMillis, so an offer
        // ending 24 hours after the start triggers at 22 hours, as checked above.
        assertEquals(sent.getLongExtra("timeInMillis", 0) - 2 * 3600000L, offer.triggerAtTime);
        background();
        alarms().fireAlarm(offer);
        assertEquals(app.getString(R.string.offer_notification_title), notification(111).extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        // The offer notification uses id 111 on the NotificationSchedule channel, which must also
        // exist in the NotificationManager.
        assertEquals("NotificationSchedule", notification(111).getChannelId());
        assertNotNull(((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotificationChannel("NotificationSchedule"));
    }

    @Test
    public void payWallOfferGoesToTheWorkerWithoutExactAlarms() throws Exception {
        // With exact alarms refused, no receiver alarm is set, and offer id 8 is looked up as
        // unique work named offer_8.
        ShadowAlarmManager.setCanScheduleExactAlarms(false);
        payWallWithOffer(8);
        assertNull(alarmFor(AlarmBroadcastReceiver.class));
        List<WorkInfo> work = WorkManager.getInstance(app).getWorkInfosForUniqueWork("offer_8").get();
        assertEquals(WorkInfo.State.ENQUEUED, work.get(0).getState());
        Data[] input = new Data[1];
        // Reads the enqueued work's input Data from WorkManager's database on a separate thread
        // and waits for it with join.
        Thread read = new Thread(() -> input[0] = WorkManagerImpl.getInstance(app).getWorkDatabase().workSpecDao().getWorkSpec(work.get(0).getId().toString()).input);
        read.start();
        read.join();
        background();
        // The worker is built with that input and run directly; Runnable::run makes its executor
        // run tasks on the calling thread.
        new ScheduleNotificationWorker(app, new WorkerParameters(UUID.randomUUID(), input[0], Collections.emptyList(),
                new WorkerParameters.RuntimeExtras(), 0, Runnable::run, null, null, null, null)).doWork();
        assertEquals(app.getString(R.string.offer_notification_message), notification(111).extras.getCharSequence(Notification.EXTRA_TEXT).toString());
    }

    @Test
    public void enableKeyboardTapStartsTheTimerThatReturnsHomeOnceEnabled() throws Exception {
        HomeActivity a = Robolectric.buildActivity(HomeActivity.class).setup().get();
        a.findViewById(R.id.layout_enable_keyboard).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        boolean settingsOpened = false;
        // Drains every recorded activity start and notes whether any opened the input method
        // settings.
        for (Intent i; (i = shadowOf(app).getNextStartedActivity()) != null; ) {
            settingsOpened |= Settings.ACTION_INPUT_METHOD_SETTINGS.equals(i.getAction());
        }
        assertTrue(settingsOpened);
        // The settings screen is reported on top and this app's LatineIME as enabled, the state
        // the timer waits for.
        ActivityManager am = (ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.RunningTaskInfo t = new ActivityManager.RunningTaskInfo();
        t.topActivity = new ComponentName("com.android.settings", "com.android.settings.Settings");
        shadowOf(am).setTasks(Collections.singletonList(t));
        InputMethodInfo ours = new InputMethodInfo(app.getPackageName(), LatineIME.class.getName(), "Keyboard", null);
        shadowOf((InputMethodManager) app.getSystemService(Context.INPUT_METHOD_SERVICE)).setEnabledInputMethodInfoList(Collections.singletonList(ours));
        Intent home = null;
        // Sleeps in real time, not looper time, polling up to 50 times 100 ms apart (about 5 s)
        // until an activity start is recorded.
        for (int k = 0; home == null && k < 50; k++) {
            Thread.sleep(100);
            home = shadowOf(app).getNextStartedActivity();
        }
        // The timer is cancelled before the assertion, so it stops whether or not the assertion
        // passes.
        a.inputMethodReceiver.cancel();
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
    }
}
