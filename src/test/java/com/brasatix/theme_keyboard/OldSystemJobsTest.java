/*
 * Robolectric tests that run the app's application object, input method service, broadcast
 * receivers, notification worker and Room databases directly, and check what reaches the shadows:
 * started activities, posted notifications, toasts and text committed to an EditText. The helpers
 * near the top work as a group. next() drains the main looper and pops one started activity.
 * topTask and foreground replace the ActivityManager's task and process lists, so a receiver sees
 * the app on top or in the background. startInput connects LatineIME to an EditText, and press
 * sends key codes through the keyboard view's own listener. Static fields such as
 * Utils.fancyFontEnabled and FancyFont.myValues are shared across tests, so the one test that
 * swaps them puts them back in a finally block.
 */
package com.brasatix.theme_keyboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.os.Looper;
import android.text.InputType;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.emoji2.text.EmojiCompat;
import androidx.room.Room;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.brasatix.theme_keyboard.activity.HomeActivity;
import com.brasatix.theme_keyboard.activity.SplashSecondActivity;
import com.brasatix.theme_keyboard.constants.AppConstants;
import com.brasatix.theme_keyboard.gameRoom.RecentGameDatabase;
import com.brasatix.theme_keyboard.gameRoom.model.RecentGameEntity;
import com.brasatix.theme_keyboard.gameRoom.model.RecentGameModel;
import com.brasatix.theme_keyboard.model.FancyFont;
import com.brasatix.theme_keyboard.notification.DailyNotification;
import com.brasatix.theme_keyboard.prefs.PrefKeys;
import com.brasatix.theme_keyboard.prefs.PrefsHelper;
import com.brasatix.theme_keyboard.receivers.InputMethodChangedReceiver;
import com.brasatix.theme_keyboard.receivers.ShortcutReceiver;
import com.brasatix.theme_keyboard.repository.RecentRepository;
import com.brasatix.theme_keyboard.roomdb.database.AppDatabase;
import com.brasatix.theme_keyboard.service.LatineIME;
import com.brasatix.theme_keyboard.utility.Utils;
import com.brasatix.theme_keyboard.subscription.AlarmBroadcastReceiver;
import com.brasatix.theme_keyboard.subscription.AlertActivity;
import com.brasatix.theme_keyboard.subscription.ScheduleNotificationWorker;
import com.selrabex.common.utilities.subscription.activity.PayWallActivity;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.UUID;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

@RunWith(OldAppTestRunner.class)
public class OldSystemJobsTest {
    /**
     * The first test casts this object to MainApp, so the runner must install that class as the
     * application.
     */
    final Application app = RuntimeEnvironment.getApplication();

    /**
     * The looper is drained first so that activities started from posted runnables are recorded.
     * Each call consumes one recorded start and returns null once none are left.
     */
    Intent next() {
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(app).getNextStartedActivity();
    }

    /**
     * Returns the notification posted under this id, or null if nothing has been posted with it.
     */
    Notification notification(int id) {
        return shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(id);
    }

    ActivityManager activityManager() {
        return (ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE);
    }

    /**
     * Replaces the whole running-task list with one task whose top activity is in pkg. The ".Main"
     * class only needs to form a valid component name.
     */
    void topTask(String pkg) {
        ActivityManager.RunningTaskInfo t = new ActivityManager.RunningTaskInfo();
        t.topActivity = new ComponentName(pkg, pkg + ".Main");
        shadowOf(activityManager()).setTasks(Collections.singletonList(t));
    }

    /**
     * Pid 1 is not this process's own pid. The second daily-notification test builds its own entry
     * with myPid() for that reason.
     */
    void foreground(boolean on) {
        ActivityManager.RunningAppProcessInfo p = new ActivityManager.RunningAppProcessInfo(app.getPackageName(), 1, new String[]{app.getPackageName()});
        p.importance = on ? ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND : ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED;
        shadowOf(activityManager()).setProcesses(Collections.singletonList(p));
    }

    @Test
    public void mainAppStartsUnpaidAndRestartsAtSplashAfterAPurchase() throws Exception {
        MainApp main = (MainApp) app;
        // Lets startup work that was posted to the main looper finish before the fields are
        // checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(main, MainApp.getInstance());
        assertNotNull(main.firebaseAnalytics);
        assertNotNull(main.dictionaryFactory);
        assertNotNull(EmojiCompat.get());
        // A default of true is passed, so reading false shows that false was actually stored and
        // the key is not simply missing.
        assertFalse(PrefsHelper.getBoolean(main, PrefKeys.BILLING_UNAVAILABLE, true));
        assertFalse(PrefsHelper.getBoolean(main, AppConstants.IS_PURCHASED, true));
        // Nothing is launched while no purchase is recorded.
        assertNull(next());
        // Response code 0 is the billing library's OK code, and a purchaseState of 1 marks the
        // purchase as purchased.
        MainApp.billingManager.onPurchasesUpdated(BillingResult.newBuilder().setResponseCode(0).build(),
                Collections.singletonList(new Purchase("{\"productId\":\"weekly\",\"purchaseState\":1}", "")));
        assertTrue(PrefsHelper.getBoolean(main, AppConstants.IS_PURCHASED, false));
        Intent i = next();
        assertEquals(SplashSecondActivity.class.getName(), i.getComponent().getClassName());
        // The restart comes from outside an activity, so it needs NEW_TASK.
        assertTrue((i.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }

    @Test
    public void mainAppActivityCallbacksSkipSplashPayWallAndOneFlaggedScreen() {
        MainApp main = (MainApp) app;
        // Only activity instances are needed here, so the lifecycle is never driven.
        assertFalse(main.isEnabledFor(Robolectric.buildActivity(SplashSecondActivity.class).get()));
        assertFalse(main.isEnabledFor(Robolectric.buildActivity(PayWallActivity.class).get()));
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).get();
        // SKIP_ONCE is used up by the first check: that check returns false and the next one
        // returns true again.
        PrefsHelper.putBoolean(main, PrefKeys.SKIP_ONCE, true);
        assertFalse(main.isEnabledFor(home));
        assertTrue(main.isEnabledFor(home));
    }

    /**
     * Both are set by startInput; JUnit makes a fresh instance for each test.
     */
    LatineIME ime;
    EditText field;

    void startInput() {
        Utils.wordPredictionEnabled = true;
        ime = Robolectric.setupService(LatineIME.class);
        assertNotNull(ime.onCreateInputView());
        ime.setCandidatesView(ime.onCreateCandidatesView());
        field = new EditText(app);
        EditorInfo info = new EditorInfo();
        info.inputType = InputType.TYPE_CLASS_TEXT;
        // A real input connection is never bound under Robolectric, so the EditText's connection
        // is placed into the service's field. Text the IME commits then lands in field.
        ReflectionHelpers.setField(ime, "mStartedInputConnection", field.onCreateInputConnection(info));
        // Makes the service act as though its window is showing.
        ReflectionHelpers.setField(ime, "mDecorViewVisible", true);
        ime.onStartInputView(info, false);
    }

    /**
     * Each code goes through onKey with a one-element codes array, the same path a touch on the
     * view takes. The listener is read by reflection because KeyboardView's getter is protected.
     */
    void press(int... codes) {
        for (int code : codes) {
            ((KeyboardView.OnKeyboardActionListener) ReflectionHelpers.callInstanceMethod(ime.keyView, "getOnKeyboardActionListener")).onKey(code, new int[]{code});
        }
    }

    @Test
    public void inputMethodKeyPressesCommitText() {
        startInput();
        Keyboard keyboard = ime.keyView.getKeyboard();
        assertFalse(keyboard.getKeys().isEmpty());
        press('h', 'i', ' ');
        assertEquals("hi ", field.getText().toString());
        // The word joins the candidate view's word list once the space ends it.
        assertTrue(ime.candidateView.wordList.contains("hi"));
    }

    @Test
    public void inputMethodSuggestsTypedWordsAndShiftCapitalisesOneLetter() {
        startInput();
        press('h', 'i', ' ', 'h');
        // The typed prefix comes first, then the earlier word "hi" that it matches.
        assertEquals(Arrays.asList("h", "hi"), ime.candidateView.getSuggestions());
        ime.pickSuggestion(1, "hi");
        // Trace: after picking "hi" the text is "hi hi ". Shift capitalises only the 'o'. Delete
        // removes the 'k', the 'x' stays lowercase, and the space gives "hi hi Ox ".
        press(Keyboard.KEYCODE_SHIFT, 'o', 'k', Keyboard.KEYCODE_DELETE, 'x', ' ');
        assertEquals("hi hi Ox ", field.getText().toString());
    }

    @Test
    public void deleteRemovesAWholeFancyGlyph() {
        // These are static, so the old values are saved and put back in finally to keep them from
        // leaking into other tests.
        HashMap<Integer, String> fonts = FancyFont.myValues;
        boolean enabled = Utils.fancyFontEnabled;
        FancyFont.myValues = new HashMap<>(Collections.singletonMap((int) 'a', "\ud83c\udd70"));
        Utils.fancyFontEnabled = true;
        try {
            startInput();
            // Two presses insert the mapped string twice. A single delete must remove the whole
            // second copy, so exactly one copy is left.
            press('a', 'a', Keyboard.KEYCODE_DELETE);
            assertEquals("\ud83c\udd70", field.getText().toString());
        } finally {
            FancyFont.myValues = fonts;
            Utils.fancyFontEnabled = enabled;
        }
    }

    @Test
    public void dailyNotificationPostsTheRewardOnlyInTheBackground() {
        // Tomorrow's date in dd-MM-yyyy form, 86400000 ms being one day. It is stored as a JSON
        // array holding "<date> Day 2".
        String today = new SimpleDateFormat("dd-MM-yyyy").format(new Date(System.currentTimeMillis() + 86400000L));
        // commit() writes synchronously, so the receiver reads the entry straight away.
        app.getSharedPreferences("DAILY_REWARD", Context.MODE_PRIVATE).edit().putString("REWARD_DATE", "[\"" + today + " Day 2\"]").commit();
        topTask(app.getPackageName());
        // With the app's own task on top, nothing is posted.
        new DailyNotification().onReceive(app, new Intent());
        assertNull(notification(0));
        topTask("com.other.app");
        new DailyNotification().onReceive(app, new Intent());
        assertEquals(app.getString(R.string.daily_reward_text), notification(0).extras.getCharSequence(Notification.EXTRA_TEXT).toString());
    }

    @Test
    public void dailyNotificationPostsWithNoTaskAndWithTheAppsOwnTaskInTheBackground() {
        String today = new SimpleDateFormat("dd-MM-yyyy").format(new Date(System.currentTimeMillis() + 86400000L));
        app.getSharedPreferences("DAILY_REWARD", Context.MODE_PRIVATE).edit().putString("REWARD_DATE", "[\"" + today + " Day 2\"]").commit();
        // With no tasks at all, the reward is still posted.
        new DailyNotification().onReceive(app, new Intent());
        assertNotNull(notification(0));
        ((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).cancelAll();
        topTask(app.getPackageName());
        // Uses this process's real pid with cached importance. Even with its own task on top, the
        // receiver is expected to treat the app as backgrounded and post.
        ActivityManager.RunningAppProcessInfo p = new ActivityManager.RunningAppProcessInfo(app.getPackageName(), android.os.Process.myPid(), new String[]{app.getPackageName()});
        p.importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED;
        shadowOf(activityManager()).setProcesses(Collections.singletonList(p));
        new DailyNotification().onReceive(app, new Intent());
        assertNotNull(notification(0));
    }

    @Test
    public void alarmOfferOpensTheAlertInTheForegroundAndNotifiesInTheBackground() {
        // "tittle" is the extra key the receiver and AlertActivity share, spelled as it stands.
        Intent offer = new Intent().putExtra("isFrom", "offer").putExtra("tittle", "Deal").putExtra("message", "50% off").putExtra("timeInMillis", 5L);
        foreground(true);
        new AlarmBroadcastReceiver().onReceive(app, offer);
        // In the foreground the offer opens AlertActivity and carries the extras across.
        Intent alert = next();
        assertEquals(AlertActivity.class.getName(), alert.getComponent().getClassName());
        assertEquals("Deal", alert.getStringExtra("tittle"));
        assertEquals(5L, alert.getLongExtra("timeInMillis", 0));
        foreground(false);
        new AlarmBroadcastReceiver().onReceive(app, offer);
        // In the background the offer's message is posted as notification 111, while the "daily"
        // source posts the default title as notification 1.
        assertEquals("50% off", notification(111).extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        new AlarmBroadcastReceiver().onReceive(app, new Intent().putExtra("isFrom", "daily"));
        assertEquals(app.getString(R.string.notification_title), notification(1).extras.getCharSequence(Notification.EXTRA_TITLE).toString());
    }

    @Test
    public void shortcutReceiverToastsOnlyForItsActionOnItsModel() {
        // Sets the device model the receiver checks. An unrelated action gives no toast; only the
        // SHORTCUT_ADDED action does.
        ShadowBuild.setModel("Pixel 3a");
        new ShortcutReceiver().onReceive(app, new Intent("other.action"));
        assertNull(ShadowToast.getLatestToast());
        new ShortcutReceiver().onReceive(app, new Intent("general.intent.action.SHORTCUT_ADDED"));
        assertEquals("The shortcut has been added", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void scheduleWorkerShowsTheOfferOrTheDefaultNotification() {
        foreground(false);
        assertEquals(ListenableWorker.Result.success(), worker(new Data.Builder().putString("isFrom", "offer").putString("title", "Deal").build()).doWork());
        assertEquals("Deal", notification(111).extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        // No "message" was given, and the text comes out as the string "null".
        assertEquals("null", notification(111).extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        worker(Data.EMPTY).doWork();
        assertEquals(app.getString(R.string.notification_title), notification(1).extras.getCharSequence(Notification.EXTRA_TITLE).toString());
    }

    /**
     * Runnable::run runs background work on the calling thread. doWork() is called directly, not
     * through WorkManager.
     */
    ScheduleNotificationWorker worker(Data data) {
        return new ScheduleNotificationWorker(app, new WorkerParameters(UUID.randomUUID(), data, Collections.emptyList(),
                new WorkerParameters.RuntimeExtras(), 0, Runnable::run, null, null, null, null));
    }

    @Test
    public void homeTimerTaskOpensHomeFromSettingsOnceTheKeyboardIsEnabled() {
        // The timer task is the receiver field of an activity that has been fully set up.
        InputMethodChangedReceiver task = Robolectric.buildActivity(HomeActivity.class).setup().get().inputMethodReceiver;
        // Drains any activities the setup started, so that later next() calls only see what
        // task.run() starts.
        while (next() != null) {
        }
        // With settings on top but this keyboard not yet enabled, a run starts nothing.
        topTask("com.android.settings");
        task.run();
        assertNull(next());
        InputMethodInfo ours = new InputMethodInfo(app.getPackageName(), LatineIME.class.getName(), "Keyboard", null);
        shadowOf((InputMethodManager) app.getSystemService(Context.INPUT_METHOD_SERVICE)).setEnabledInputMethodInfoList(Collections.singletonList(ours));
        task.run();
        Intent i = next();
        assertEquals(HomeActivity.class.getName(), i.getComponent().getClassName());
        // The whole flag set is compared, so no flag other than NEW_TASK and CLEAR_TASK may be
        // added.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, i.getFlags());
    }

    @Test
    public void appDatabaseCreatesItsFiveTables() {
        AppDatabase db = Room.databaseBuilder(app, AppDatabase.class, "old_app.db").allowMainThreadQueries().build();
        // Opening the writable database makes Room create the schema.
        SupportSQLiteDatabase sql = db.getOpenHelper().getWritableDatabase();
        sql.execSQL("INSERT INTO user (type, counter) VALUES ('theme', 3)");
        try (Cursor c = sql.query("SELECT counter FROM user WHERE type = 'theme'")) {
            assertTrue(c.moveToFirst());
            assertEquals(3, c.getInt(0));
        }
        // Together with user these are the five tables. Each name is looked up in sqlite_master.
        for (String t : new String[]{"themeachivement", "stickerachivement", "diyachivement", "gameachivement"}) {
            try (Cursor c = sql.query("SELECT name FROM sqlite_master WHERE name = ?", new Object[]{t})) {
                assertTrue(t, c.moveToFirst());
            }
        }
        db.close();
    }

    @Test
    public void recentGameDatabaseStoresAGame() {
        RecentGameDatabase db = Room.databaseBuilder(app, RecentGameDatabase.class, RecentGameDatabase.databaseName).allowMainThreadQueries().build();
        Date added = new Date(1234L);
        RecentGameEntity game = new RecentGameEntity("g1", "https://x", "portrait", "Chess", "", "4.5", "p.png", "web", added);
        RecentGameModel model = new RecentGameModel(new RecentRepository(db));
        model.insertGame(game);
        // The same entity is inserted twice, and only one row is expected afterwards.
        model.insertGame(game);
        shadowOf(Looper.getMainLooper()).idle();
        try (Cursor c = db.getOpenHelper().getReadableDatabase().query("SELECT game_name, date_added FROM recentGames")) {
            assertEquals(1, c.getCount());
            assertTrue(c.moveToFirst());
            assertEquals("Chess", c.getString(0));
            // The Date comes back as its millisecond value.
            assertEquals(1234L, c.getLong(1));
        }
        db.close();
    }
}
