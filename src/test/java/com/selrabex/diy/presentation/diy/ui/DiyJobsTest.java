/*
 * Follows one DIY theme from editor to keyboard against the StubServer started by AppStart.server.
 * DiyTabsJobsTest.open loads the editor with a gallery background, a key pack is picked on the
 * Keys tab, and Next saves. The test then checks the preview's key bitmaps and the saved folder.
 * It also checks the Room diy_themes row for that folder and that a new ImeHarness keyboard uses
 * the saved theme.
 */
package com.selrabex.diy.presentation.diy.ui;

import static com.brasatix.theme_keyboard.activity.OldDiyCatalogTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.database.Cursor;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.selrabex.emojikeyboard.AppStart;
import com.google.android.material.tabs.TabLayout;
import com.selrabex.common.utilities.base.room.RoomAppSingleton;
import com.selrabex.diy.utils.helper.MyView;
import com.selrabex.emojikeyboard.keyboardBase.latin.ImeHarness;
import com.selrabex.fotoaikeyboard.diykeys.DiyKeysFragment;
import com.selrabex.fotoaikeyboard.download2.PreferenceStore;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

import java.io.File;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class DiyJobsTest {
    /**
     * Set inside the test and handed to AppStart.stop afterwards.
     */
    StubServer server;

    @After
    public void stop() {
        AppStart.stop(server);
    }

    @Test
    public void aDiyThemeWithABackgroundAndServerKeysIsSavedAndOpensTheTestKeyboard() throws Exception {
        server = AppStart.server();
        EKDIYActivity diy = DiyTabsJobsTest.open(new File(RuntimeEnvironment.getApplication().getCacheDir(), "bg.png"));
        // The Keys tab: the server's simple keys after a "none" entry; a key is picked.
        ((TabLayout) diy.findViewById(R.id.diyTabs)).getTabAt(1).select();
        shadowOf(Looper.getMainLooper()).idle();
        // The keys page is found by its type among the fragments.
        DiyKeysFragment keys = (DiyKeysFragment) diy.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof DiyKeysFragment).findFirst().get();
        // The adapter appears only once the server's keys have arrived.
        await(() -> keys.simpleAdapter != null);
        RecyclerView list = (RecyclerView) keys.binding5.simpleKeysList;
        // Three rows: the "none" entry and two server key packs.
        assertEquals(3, list.getAdapter().getItemCount());
        // Plain numbers used as measure specs carry UNSPECIFIED mode; the layout creates the child
        // views that getChildAt reads.
        list.measure(1080, 1920);
        list.layout(0, 0, 1080, 1920);
        list.getChildAt(1).findViewById(R.id.imageItemDiyDP).performClick();
        await(() -> diy.keyFolderPath != null);
        // The preview's letter keys draw the picked Round pack's key image.
        MyView preview = (MyView) diy.binding.titleLabel;
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shadowOf(preview.keyBitmapA).getCreatedFromPath().endsWith("/Round/key.png"));
        // The first key's normal bitmap is made from keyBitmapA.
        assertEquals(preview.keyBitmapA, shadowOf(preview.keys.get(0).getNormalKeyBmp()).getCreatedFromBitmap());
        diy.binding.nextButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(EKTestKeyboardActivity.class.getName(), shadowOf(diy).getNextStartedActivity().getComponent().getClassName());
        String model = PreferenceStore.getString("", diy.getString(R.string.pref_key_theme_model));
        String drawable = "/" + diy.getString(R.string.folder_key) + "/drawable/";
        // The regex keeps the part of theme_path before /<folder_key>/drawable/, which is the
        // theme's folder; for "theme_path":"/t1/<folder_key>/drawable/" it leaves /t1.
        File dir = new File(model.replaceAll(".*\"theme_path\":\"([^\"]*)" + drawable + "\".*", "$1"));
        assertTrue(model, new File(dir, "data.json").exists() && new File(dir, drawable + "keyboard_bg.png").exists());
        // The database row is written asynchronously, so the count is polled before exactly one
        // row is required.
        await(() -> savedThemes(dir) > 0);
        assertEquals(1, savedThemes(dir));
        ImeHarness keyboard = new ImeHarness();
        assertTrue(keyboard.ime.themeModel.getTheme_path().startsWith(dir.getAbsolutePath()));
    }

    static int savedThemes(File dir) {
        // Runs a raw query through Room's open helper, with the folder as a bound argument;
        // try-with-resources closes the cursor.
        try (Cursor c = RoomAppSingleton.migrationsFactory.getDatabase(RuntimeEnvironment.getApplication()).getOpenHelper().getWritableDatabase()
                .query("SELECT * FROM diy_themes WHERE themePath = ?", new Object[] {dir.getAbsolutePath()})) {
            return c.getCount();
        }
    }
}
