package com.brasatix.theme_keyboard.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brasatix.theme_keyboard.OldAppTestRunner;
import com.brasatix.theme_keyboard.R;
import com.brasatix.theme_keyboard.constants.AppConstants;
import com.brasatix.theme_keyboard.prefs.PrefKeys;
import com.brasatix.theme_keyboard.prefs.PrefsHelper;
import com.brasatix.theme_keyboard.service.MyFirebaseMessagingService;
import com.brasatix.theme_keyboard.utility.Utils;
import com.google.firebase.messaging.RemoteMessage;

import java.time.Duration;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

@RunWith(OldAppTestRunner.class)
public class OldPremiumThemeTest {
    @Before
    public void setUp() {
        Utils.remoteConfig.values.put(AppConstants.NATIVE_AD_INTERVAL_KEY, "4");
    }

    @After
    public void tearDown() {
        Utils.remoteConfig.values.remove(AppConstants.NATIVE_AD_INTERVAL_KEY);
        OldThemeScreensTest.online(false);
    }

    @Test
    public void premiumPushOpensTheThemeAndBackLeaves() {
        Application app = RuntimeEnvironment.getApplication();
        ActivityManager.RunningAppProcessInfo p = new ActivityManager.RunningAppProcessInfo(app.getPackageName(), 1, new String[]{app.getPackageName()});
        p.importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setProcesses(Collections.singletonList(p));
        Map<String, String> data = new HashMap<>();
        data.put("activity_name", "PreminumThemeDetailActivity");
        data.put("theme_name", "Neon");
        Robolectric.setupService(MyFirebaseMessagingService.class).onMessageReceived(new RemoteMessage(data, new RemoteMessage.Notification("Hi", "Neon")));
        assertTrue(PrefsHelper.getBoolean(app, PrefKeys.premiumThemeFlag));
        Intent open = shadowOf(shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(0).contentIntent).getSavedIntent();

        PremiumThemeDetailActivity a = Robolectric.buildActivity(PremiumThemeDetailActivity.class, open).setup().get();
        assertEquals("Neon", ((TextView) a.findViewById(R.id.title_text)).getText().toString());
        assertEquals("Notification_Premium_Neon", a.themeNameLog);
        assertEquals(View.VISIBLE, a.findViewById(R.id.offline_layout).getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        a.findViewById(R.id.back_button).performClick();
        assertTrue(a.isFinishing());
    }

    @Test
    public void tagRowOpensThatTagsThemes() {
        OldThemeScreensTest.online(true);
        Intent in = new Intent(RuntimeEnvironment.getApplication(), PremiumThemeDetailActivity.class)
                .putExtra("name", "Neon").putExtra("themeNameLog", "Home_Neon")
                .putExtra("ThemeModel", "{\"name\":\"Neon\",\"bigPreview\":\"http://localhost/neon.webp\",\"themeDirectDownloadLink\":\"http://localhost/Neon.zip\",\"themeTag\":\"neon,dark\",\"isPremium\":false}");
        PremiumThemeDetailActivity a = Robolectric.buildActivity(PremiumThemeDetailActivity.class, in).setup().get();
        RecyclerView tags = a.findViewById(R.id.tag_recycler);
        assertEquals(View.VISIBLE, tags.getVisibility());
        assertEquals(2, tags.getAdapter().getItemCount());
        RecyclerView.ViewHolder row = tags.getAdapter().createViewHolder(tags, 0);
        tags.getAdapter().bindViewHolder(row, 1);
        row.itemView.performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(TagWiseThemeActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("dark", next.getStringExtra("tagName"));
    }
}
