/*
 * Robolectric tests that drive three flows end to end. In the first, a DIY theme save asks for the
 * photo permission, writes the theme's config, and the theme then shows up in the DIY list, where
 * Apply sets the applied flag. In the second, a sticker push builds a notification whose intent
 * opens the sticker detail screen, and that screen fills itself from a local stub server. In the
 * third, the language dialog shows the languages ticked in the list even after the in-memory
 * selection is cleared and rebuilt. Shared statics (Utils.selectedLanguages,
 * ThemeAdapterHolder.themeAdapter) are cleared or reset inside the tests. Helpers from sibling
 * test classes supply activity setup, taps and polling waits.
 */
package com.brasatix.theme_keyboard.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.ActivityManager;
import android.app.Application;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.brasatix.theme_keyboard.OldAppTestRunner;
import com.brasatix.theme_keyboard.R;
import com.brasatix.theme_keyboard.config.AppConfig;
import com.brasatix.theme_keyboard.constants.PathConstants;
import com.brasatix.theme_keyboard.prefs.PrefKeys;
import com.brasatix.theme_keyboard.prefs.PrefsHelper;
import com.brasatix.theme_keyboard.service.MyFirebaseMessagingService;
import com.brasatix.theme_keyboard.sticker.activity.WAStickerDetailInfoActivity;
import com.brasatix.theme_keyboard.themes.ThemeAdapterHolder;
import com.brasatix.theme_keyboard.utility.Utils;
import com.google.firebase.messaging.RemoteMessage;

import java.io.File;
import java.net.BindException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import stubserver.StubServer;

/** The old screens' DIY save to list and apply, sticker push, storage permission and language dialog. */
@RunWith(OldAppTestRunner.class)
public class OldFaultsTest {
    /**
     * A fresh directory for each test, removed afterwards; the sticker test serves its JSON from
     * it.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * Short access to the Robolectric application, used below for permissions, system services and
     * prefs.
     */
    static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    @Test
    public void diySaveAsksForThePhotoPermissionThenTheListShowsTheThemeAndATapAppliesIt() throws Exception {
        // mkdirs returns false without failing when the directory already exists, so repeated runs
        // are fine.
        new File(PathConstants.BASE_DIR).mkdirs();
        CustomDiyActivity diy = OldDiyScreensTest.diy();
        OldDiyScreensTest.tap(diy.saveButton);
        // The first tap does no saving yet; it only requests permissions, and exactly one
        // permission, READ_MEDIA_IMAGES, must be asked for.
        assertArrayEquals(new String[]{Manifest.permission.READ_MEDIA_IMAGES}, shadowOf(diy).getLastRequestedPermission().requestedPermissions);

        // Grants the photo and camera permissions, runs three seconds' worth of queued main-thread
        // work, then hands window focus back to the activity, as happens after a permission dialog
        // closes.
        shadowOf(app()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.CAMERA);
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        diy.onWindowFocusChanged(true);
        // The save results only appear later, so the test polls instead of asserting at once:
        // first for a readable config, then for config.json in the theme's folder, then for the
        // screen finishing.
        OldDiyCatalogTest.await(() -> AppConfig.load(app()) != null);
        String name = AppConfig.load(app()).getThemeName();
        // Only the "Customize Theme " prefix is fixed; the folder path below is built from
        // whatever full name was read.
        assertTrue(name.startsWith("Customize Theme "));
        OldDiyCatalogTest.await(new File(PathConstants.basePath + "DiyDefaultTheme/" + name + "/config.json")::isFile);
        OldDiyCatalogTest.await(diy::isFinishing);

        // The list's adapter is filled after setup, hence the wait before reading themeItems.
        DiyThemeListActivity list = Robolectric.buildActivity(DiyThemeListActivity.class).setup().get();
        OldDiyCatalogTest.await(() -> list.adapter != null);
        // Linear search for the saved theme's row; if the name is missing, get throws and the test
        // fails.
        int row = 0;
        while (!list.themeItems.get(row).name.equals(name)) row++;
        // A RecyclerView creates view holders only after measure and layout; the tall 480x2000 box
        // gives the target row room to be laid out, so the holder lookup is not null.
        list.recyclerView.measure(0, 0);
        list.recyclerView.layout(0, 0, 480, 2000);
        list.recyclerView.findViewHolderForAdapterPosition(row).itemView.performClick();
        // Tapping a row opens an options dialog. The flag is checked to be false first, so the
        // later true can only come from Apply.
        Dialog options = ShadowDialog.getLatestDialog();
        assertFalse(PrefsHelper.getBoolean(list, PrefKeys.diyThemeApplied));
        // The Profile page keeps its DIY theme adapter here (ProfileFragment) for the apply to redraw.
        ThemeAdapterHolder.themeAdapter = list.adapter;
        // The Apply button is found by its label inside the dialog's view tree.
        button(options.getWindow().getDecorView(), "Apply").performClick();
        assertTrue(PrefsHelper.getBoolean(list, PrefKeys.diyThemeApplied));
        // Clears the static holder so later tests do not see this activity's adapter.
        ThemeAdapterHolder.themeAdapter = null;
    }

    /**
     * Depth-first search of a view tree for the first Button whose text equals the given string;
     * returns null if none matches. contentEquals compares the String against the button's
     * CharSequence text directly.
     */
    static Button button(View v, String text) {
        if (v instanceof Button && text.contentEquals(((Button) v).getText())) return (Button) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                Button b = button(((ViewGroup) v).getChildAt(i), text);
                if (b != null) return b;
            }
        }
        return null;
    }

    @Test
    public void stickerPushOpensTheDetailScreenWhichAsksTheServerByName() throws Exception {
        // stickers.json holds one pack. The final assertion expects its zip URL as server.url() +
        // "files/Birds.zip", so the {server} marker ends up as the server's base URL.
        File data = tmp.getRoot();
        Files.write(new File(data, "stickers.json").toPath(), ("[{\"_id\":\"p1\",\"name\":\"Birds\",\"bigPreview\":\"{server}files/Birds/\",\"count\":\"2\","
                + "\"stickerZip\":\"{server}files/Birds.zip\",\"isPremium\":false}]").getBytes(StandardCharsets.UTF_8));
        // Retries the fixed port every 100 ms while another test may still hold it; at i = 601 the
        // BindException is rethrown, which is after roughly 60 seconds.
        StubServer server = null;
        for (int i = 0; server == null; i++) {
            try {
                server = StubServer.start(data, StubServer.PORT);
            } catch (BindException e) {
                if (i > 600) throw e;
                Thread.sleep(100);
            }
        }
        try {
            OldThemeScreensTest.online(true);
            // The push is delivered with the app's own process marked as foreground in the shadow
            // ActivityManager.
            ActivityManager.RunningAppProcessInfo p = new ActivityManager.RunningAppProcessInfo(app().getPackageName(), 1, new String[]{app().getPackageName()});
            p.importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
            shadowOf((ActivityManager) app().getSystemService(Context.ACTIVITY_SERVICE)).setProcesses(Collections.singletonList(p));
            // The data payload names the sticker screen and the pack; the notification is then
            // read back by id 0, and its content PendingIntent gives the intent to launch.
            Map<String, String> push = new HashMap<>();
            push.put("activity_name", "sticker");
            push.put("theme_name", "Birds");
            Robolectric.setupService(MyFirebaseMessagingService.class).onMessageReceived(new RemoteMessage(push, new RemoteMessage.Notification("Hi", "New stickers")));
            Notification n = shadowOf((NotificationManager) app().getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(0);
            Intent open = shadowOf(n.contentIntent).getSavedIntent();

            // Starts the detail screen with exactly the intent the notification would fire; the
            // title and the zip URL must come from the server's data for "Birds".
            WAStickerDetailInfoActivity a = Robolectric.buildActivity(WAStickerDetailInfoActivity.class, open).setup().get();
            TextView title = a.findViewById(R.id.title_text);
            OldDiyCatalogTest.await(() -> "Birds".contentEquals(title.getText()));
            assertEquals(server.url() + "files/Birds.zip", a.stickerZipUrl);
        } finally {
            // server is never null here, because the loop above only exits once it is set.
            // Stopping in finally frees the fixed port even when an assertion fails.
            server.stop();
        }
    }

    @Test
    public void languageDialogListsTheLanguagesChosenInTheListAlsoAfterARestart() {
        // Starts from an empty shared selection so that earlier tests do not leak in.
        Utils.selectedLanguages.clear();
        LanguageListActivity list = Robolectric.setupActivity(LanguageListActivity.class);
        int french = list.languages.indexOf("français (French)");
        // Ticks French and row 0, then clears the in-memory selection and calls prepareData, so
        // the dialog has to rebuild the list from stored data, as after a restart.
        list.adapter.getView(french, null, list.languageListView).performClick();
        list.adapter.getView(0, null, list.languageListView).performClick();
        Utils.selectedLanguages.clear();
        Utils.prepareData(app());

        ChangeLanguageDialogActivity a = Robolectric.buildActivity(ChangeLanguageDialogActivity.class).setup().get();
        AlertDialog d = (AlertDialog) ShadowDialog.getLatestDialog();
        // Three entries are expected: English(AZERTY) at 0 and French at 2.
        assertEquals(3, d.getListView().getCount());
        assertEquals("English(AZERTY)", d.getListView().getItemAtPosition(0).toString());
        assertEquals("français (French)", d.getListView().getItemAtPosition(2).toString());
        // Clicking position 2 stores that entry's text as the selected language.
        d.getListView().performItemClick(null, 2, 2);
        assertEquals("français (French)", PrefsHelper.getString(a, PrefKeys.selectedLanguage, ""));
        // Clears the shared selection again for later tests.
        Utils.selectedLanguages.clear();
    }
}
