/*
 * Checks how the app handles push messages delivered to MyFirebaseMessagingService, under
 * OldAppTestRunner. push makes the app's process look foregrounded, feeds the service a
 * RemoteMessage, and returns the intent saved in the posted notification. open builds
 * PremiumThemeDetailActivity from that intent and waits for its downloadLink. The theme test runs
 * StubServer on a per-test copy of the server data, so the hits recorded by applying a theme leave
 * the stubs folder unchanged. until is the shared wait: real sleeps for worker threads combined
 * with simulated looper time for main-thread callbacks.
 */
package com.brasatix.theme_keyboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.ActivityManager;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brasatix.theme_keyboard.activity.HomeActivity;
import com.brasatix.theme_keyboard.activity.PremiumThemeDetailActivity;
import com.brasatix.theme_keyboard.constants.PathConstants;
import com.brasatix.theme_keyboard.fragments.HomeFragment;
import com.brasatix.theme_keyboard.prefs.PrefKeys;
import com.brasatix.theme_keyboard.prefs.PrefsHelper;
import com.brasatix.theme_keyboard.service.MyFirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.JsonParser;
import com.selrabex.common.utilities.subscription.activity.PayWallActivity;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.Collections;
import java.util.Map;
import java.util.function.BooleanSupplier;
import java.util.stream.Stream;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import stubserver.StubServer;

@RunWith(OldAppTestRunner.class)
public class OldPushJobTest {
    /**
     * JUnit creates this folder before each test and deletes it afterwards, so every run of server
     * starts from a fresh copy.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /** The server replacement on a copy of its data in this folder (a theme's apply counts a hit there). */
    public static StubServer server(File dir) throws Exception {
        // Files.walk yields the root first, then parents before their children. Each directory is
        // therefore created by Files.copy before its files arrive. The root itself is skipped
        // because copying it onto the existing temp folder would throw FileAlreadyExistsException.
        Path from = Paths.get("stubs/server-data"), data = dir.toPath();
        try (Stream<Path> files = Files.walk(from)) {
            for (Path f : (Iterable<Path>) files::iterator) if (!f.equals(from)) Files.copy(f, data.resolve(from.relativize(f).toString()));
        }
        return StubServer.start(data.toFile(), StubServer.PORT);
    }

    /** Posts a foreground push with these data and gives the intent its notification opens. */
    static Intent push(Map<String, String> data, String text) {
        Application app = RuntimeEnvironment.getApplication();
        // Registers the app's only running process with IMPORTANCE_FOREGROUND, so any check of
        // running processes made by the service finds the app in the foreground.
        ActivityManager.RunningAppProcessInfo p = new ActivityManager.RunningAppProcessInfo(app.getPackageName(), 1, new String[]{app.getPackageName()});
        p.importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setProcesses(Collections.singletonList(p));
        Robolectric.setupService(MyFirebaseMessagingService.class).onMessageReceived(new RemoteMessage(data, new RemoteMessage.Notification("Hi", text)));
        // Reads the notification posted with id 0 and no tag. The text assertion ties that
        // notification to this particular push.
        Notification n = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(0);
        assertEquals(text, n.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // Returns the intent stored in the content PendingIntent, not a started activity. Callers
        // then build the activity from it themselves.
        return shadowOf(n.contentIntent).getSavedIntent();
    }

    /** Opens the page that a theme push's notification opens and waits for the theme's search to answer. */
    static PremiumThemeDetailActivity open(String activityName, String theme) throws InterruptedException {
        // The theme name serves as both the theme_name data value and the notification text, which
        // push asserts.
        PremiumThemeDetailActivity a = Robolectric.buildActivity(PremiumThemeDetailActivity.class, push(Map.of("activity_name", activityName, "theme_name", theme), theme)).setup().get();
        // downloadLink is set only once the background theme search has answered. until gives up
        // after 600 rounds, about 30 s of sleep, without failing, so the later assertions report
        // the timeout.
        until(() -> a.downloadLink != null);
        // This extra second lets main-thread work queued after the link was set run before callers
        // inspect the views.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return a;
    }

    static void until(BooleanSupplier done) throws InterruptedException {
        // The condition is checked before any sleep, so one that is already true costs nothing.
        // Each round sleeps 50 ms of real time for worker threads, then advances the paused main
        // looper by 100 ms.
        for (int i = 0; i < 600 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    /** Taps Apply, then the unlock dialog's "watch ad" (no ad fills). */
    static void apply(PremiumThemeDetailActivity a) {
        // The click goes to the first child of applyButton, not to applyButton itself.
        a.applyButton.getChildAt(0).performClick();
        // Assumes the unlock dialog is the most recently shown AlertDialog. If no dialog was
        // shown, getLatestAlertDialog returns null and this line throws.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void themePushOpensThatThemesPage() throws Exception {
        StubServer server = server(tmp.getRoot());
        try {
            // This check needs no server: the push alone must put the theme name in the
            // notification intent's name extra.
            assertEquals("Ocean", push(Map.of("activity_name", "ThemeDetailInfoActivity", "theme_name", "Ocean"), "Ocean").getStringExtra("name"));
            OldAppStart.online();
            // Granted before the page opens, so the activity finds the permission already granted
            // from its first check.
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
            PremiumThemeDetailActivity a = open("ThemeDetailInfoActivity", "Neon");
            assertEquals(server.url() + "files/themes/Neon.zip", a.downloadLink);
            assertEquals("Neon", ((TextView) a.findViewById(R.id.title_text)).getText().toString());
            // A positive height shows that the page was laid out, not merely created.
            assertTrue(a.scrollView.getHeight() > 0);
            apply(a);
            // Apply is finished once the action text reads the applied string. The saved image
            // path then points into the theme's nested Neon/Neon folder under THEMES_DIR.
            until(() -> a.actionText.getText().toString().equals(a.getString(R.string.applied)));
            assertEquals(PathConstants.THEMES_DIR + "Neon/Neon/keyboard_image.webp", PrefsHelper.getString(a, PrefKeys.KEYBOARD_IMAGE_PATH));

            // A premium theme's push, unpaid: the unlock flow opens the paywall and nothing is downloaded.
            PremiumThemeDetailActivity p = open("PreminumThemeDetailActivity", "Forest");
            apply(p);
            Intent next;
            // Drains the started activities in order until the paywall appears. If it never
            // appears, getNextStartedActivity returns null and getComponent throws, which fails
            // the test.
            do next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            while (!next.getComponent().getClassName().equals(PayWallActivity.class.getName()));
            // The absence of a Forest folder under THEMES_DIR shows that nothing was downloaded or
            // unpacked.
            assertFalse(new File(PathConstants.THEMES_DIR + "Forest").exists());
            assertTrue(p.unlockLayout.isShown() && p.unlockLayout.getWidth() > 0 && p.premiumBadge.getWidth() > 0);

            // A theme tapped on Home afterwards loads from its own model, not from a search by its name ("Heart" finds two).
            server.store.add("themes", JsonParser.parseString("{\"name\":\"Heart Beat\",\"themeZip\":\"" + server.url() + "files/themes/HeartBeat.zip\",\"themeTag\":[\"love\"],\"themeCategory\":[\"Love\"],\"isAvaiableDiffKey\":false}").getAsJsonObject());
            // Home is built after Heart Beat joined the store under the Love category, so the Love
            // row can offer both Heart and Heart Beat.
            HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
            HomeFragment f = (HomeFragment) home.getSupportFragmentManager().getPrimaryNavigationFragment();
            // Waits for at least three categories to load. The following while loop assumes a Love
            // category exists and would throw IndexOutOfBoundsException if it did not.
            until(() -> f.categoryModels.size() >= 3);
            int love = 0;
            while (!f.categoryModels.get(love).getCategoryName().equals("Love")) love++;
            f.categoryRecycler.scrollToPosition(love);
            // Scrolling plus a short idle binds the Love row's view holder; without them,
            // findViewHolderForAdapterPosition can return null.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            ((RecyclerView) ((ViewGroup) f.categoryRecycler.findViewHolderForAdapterPosition(love).itemView).getChildAt(1)).getChildAt(0).performClick();
            // The row's child 1 is cast to its theme list, and tapping that list's first item made
            // Home start an activity. The activity is built here from that started intent.
            PremiumThemeDetailActivity h = Robolectric.buildActivity(PremiumThemeDetailActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
            // A fixed 20 rounds, about 1 s of sleep and 2 s of looper time, give any background
            // load time to finish before the title and link are read.
            for (int i = 0; i < 20; i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            }
            assertEquals("Heart", ((TextView) h.findViewById(R.id.title_text)).getText().toString());
            // The link must be Heart.zip, not HeartBeat.zip, which shows the page used the tapped
            // theme's own model.
            assertEquals(server.url() + "files/themes/Heart.zip", h.downloadLink);
        } finally {
            server.stop();
        }
    }

    @Test
    public void pushInTheForegroundPostsANotificationOpeningItsScreen() {
        // This test starts no server; it needs only the service and the notification shadows.
        Intent open = push(Collections.singletonMap("activity_name", "setting_fragment"), "New themes");
        assertEquals(HomeActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(4, open.getIntExtra("flg", 0));
    }

    @Test
    public void pushWithoutANotificationPartIsDroppedWithoutACrash() {
        Application app = RuntimeEnvironment.getApplication();
        // The notification part is null, so the message carries data only. The assertion then
        // requires that no notification with id 0 was posted.
        Robolectric.setupService(MyFirebaseMessagingService.class).onMessageReceived(new RemoteMessage(Map.of("activity_name", "setting_fragment", "body", "Data only"), null));
        assertNull(shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(0));
    }
}
