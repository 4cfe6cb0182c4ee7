/*
 * Tests the premium theme detail screen, reached three ways: from a push notification, from Home's
 * theme list through NativeAdThemeAdapter.openTheme, and from a tag row. setUp puts a native ad
 * interval into the shared remote-config map, and tearDown removes it and sets the network offline
 * again. The download test runs a stub server. It checks that a free theme is applied and its
 * keyboard image path saved under the themes directory, while a premium one starts the paywall,
 * writes no theme folder and stays locked.
 */
package com.brasatix.theme_keyboard.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.ActivityManager;
import android.app.AlertDialog;
import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brasatix.theme_keyboard.OldAppTestRunner;
import com.brasatix.theme_keyboard.OldPushJobTest;
import com.brasatix.theme_keyboard.R;
import com.brasatix.theme_keyboard.constants.AppConstants;
import com.brasatix.theme_keyboard.constants.PathConstants;
import com.brasatix.theme_keyboard.model.HomeThemeResponse;
import com.brasatix.theme_keyboard.prefs.PrefKeys;
import com.brasatix.theme_keyboard.prefs.PrefsHelper;
import com.brasatix.theme_keyboard.service.MyFirebaseMessagingService;
import com.brasatix.theme_keyboard.themeadapter.NativeAdThemeAdapter;
import com.brasatix.theme_keyboard.utility.Utils;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;
import com.selrabex.common.utilities.subscription.activity.PayWallActivity;

import java.io.File;
import java.time.Duration;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import stubserver.StubServer;

@RunWith(OldAppTestRunner.class)
public class OldPremiumThemeTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Before
    public void setUp() {
        // Set before each test and removed after it, so the value does not leak into other classes
        // that share Utils.remoteConfig.
        Utils.remoteConfig.values.put(AppConstants.NATIVE_AD_INTERVAL_KEY, "4");
    }

    @After
    public void tearDown() {
        Utils.remoteConfig.values.remove(AppConstants.NATIVE_AD_INTERVAL_KEY);
        // Tests here switch the network on; resetting it leaves the next test offline.
        OldThemeScreensTest.online(false);
    }

    @Test
    public void premiumPushOpensTheThemeAndBackLeaves() {
        Application app = RuntimeEnvironment.getApplication();
        // The push is delivered with the app's process marked as foreground.
        ActivityManager.RunningAppProcessInfo p = new ActivityManager.RunningAppProcessInfo(app.getPackageName(), 1, new String[]{app.getPackageName()});
        p.importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setProcesses(Collections.singletonList(p));
        Map<String, String> data = new HashMap<>();
        // This activity_name leads to the premium detail screen. Handling the push already sets
        // premiumThemeFlag in prefs, before any screen opens.
        data.put("activity_name", "PreminumThemeDetailActivity");
        data.put("theme_name", "Neon");
        Robolectric.setupService(MyFirebaseMessagingService.class).onMessageReceived(new RemoteMessage(data, new RemoteMessage.Notification("Hi", "Neon")));
        assertTrue(PrefsHelper.getBoolean(app, PrefKeys.premiumThemeFlag));
        Intent open = shadowOf(shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(0).contentIntent).getSavedIntent();

        // Opened from the notification's intent, the log name gets the "Notification_" prefix;
        // with the network off, the offline layout is visible.
        PremiumThemeDetailActivity a = Robolectric.buildActivity(PremiumThemeDetailActivity.class, open).setup().get();
        assertEquals("Neon", ((TextView) a.findViewById(R.id.title_text)).getText().toString());
        assertEquals("Notification_Premium_Neon", a.themeNameLog);
        assertEquals(View.VISIBLE, a.findViewById(R.id.offline_layout).getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        a.findViewById(R.id.back_button).performClick();
        assertTrue(a.isFinishing());
    }

    /** Opens a theme of the server's as Home's list does and taps Apply, then the unlock dialog's "watch ad" (no ad fills). */
    static PremiumThemeDetailActivity applyFromHome(HomeActivity home, String name, boolean premium) throws Exception {
        // The JSON is built by concatenation with name and premium inserted raw, so name must not
        // contain quotes or backslashes.
        NativeAdThemeAdapter.openTheme(home, new Gson().fromJson("{\"name\":\"" + name + "\",\"themeZip\":\"http://127.0.0.1:8765/files/themes/" + name + ".zip\",\"isPremium\":" + premium + "}", HomeThemeResponse.HomeThemeModel.class));
        // Runs the detail screen with the very intent that openTheme started.
        PremiumThemeDetailActivity a = Robolectric.buildActivity(PremiumThemeDetailActivity.class, OldHomePagesTest.started(PremiumThemeDetailActivity.class.getName())).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // A positive scroll view height shows that layout happened; this route leaves fromFlag
        // empty.
        assertTrue(a.scrollView.getHeight() > 0);
        assertEquals("", a.fromFlag);
        OldThemeScreensTest.tap(a.applyButton);
        // The positive button of the unlock dialog is the "watch ad" choice.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Waits for the download flag to drop before returning.
        OldThemeCatalogTest.until(() -> !a.isDownloading);
        return a;
    }

    @Test
    public void homeThemeDownloadsAndAppliesAndAPremiumOneStaysLocked() throws Exception {
        StubServer server = OldPushJobTest.server(tmp.getRoot());
        try {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
            OldThemeScreensTest.online(true);
            HomeActivity home = OldHomeTabsTest.home(0);
            PremiumThemeDetailActivity a = applyFromHome(home, "Neon", false);
            // Free theme: poll until the action label reads "applied". The saved path then has the
            // theme name twice, as folder and inner folder: THEMES_DIR +
            // "Neon/Neon/keyboard_image.webp".
            OldThemeCatalogTest.until(() -> a.actionText.getText().toString().equals(a.getString(R.string.applied)));
            assertEquals(PathConstants.THEMES_DIR + "Neon/Neon/keyboard_image.webp", PrefsHelper.getString(a, PrefKeys.KEYBOARD_IMAGE_PATH));

            // Premium theme: the same steps start the paywall. Because the same home activity is
            // reused, started() skips the first theme's leftover intents. Nothing is written under
            // THEMES_DIR + "Forest", and the unlock layout stays visible.
            PremiumThemeDetailActivity p = applyFromHome(home, "Forest", true);
            OldHomePagesTest.started(PayWallActivity.class.getName());
            assertFalse(new File(PathConstants.THEMES_DIR + "Forest").exists());
            assertEquals(View.VISIBLE, p.unlockLayout.getVisibility());
        } finally {
            server.stop();
        }
    }

    @Test
    public void tagRowOpensThatTagsThemes() {
        OldThemeScreensTest.online(true);
        // The tag string "neon,dark" gives two tag rows.
        Intent in = new Intent(RuntimeEnvironment.getApplication(), PremiumThemeDetailActivity.class)
                .putExtra("name", "Neon").putExtra("themeNameLog", "Home_Neon")
                .putExtra("ThemeModel", "{\"name\":\"Neon\",\"bigPreview\":\"http://localhost/neon.webp\",\"themeDirectDownloadLink\":\"http://localhost/Neon.zip\",\"themeTag\":\"neon,dark\",\"isPremium\":false}");
        PremiumThemeDetailActivity a = Robolectric.buildActivity(PremiumThemeDetailActivity.class, in).setup().get();
        RecyclerView tags = a.findViewById(R.id.tag_recycler);
        assertEquals(View.VISIBLE, tags.getVisibility());
        assertEquals(2, tags.getAdapter().getItemCount());
        // Creates and binds row 1 by hand instead of laying out the RecyclerView; clicking it
        // starts TagWiseThemeActivity with that row's tag, "dark".
        RecyclerView.ViewHolder row = tags.getAdapter().createViewHolder(tags, 0);
        tags.getAdapter().bindViewHolder(row, 1);
        row.itemView.performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(TagWiseThemeActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("dark", next.getStringExtra("tagName"));
    }
}
