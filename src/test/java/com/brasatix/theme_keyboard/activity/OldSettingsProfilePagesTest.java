/*
 * Robolectric tests drive the home screen's settings and profile tabs through the OldHomeTabsTest
 * helpers, tap each row and check which activity it starts and with what extras. The profile test
 * first creates a theme folder and a sticker-pack folder on disk, then opens the tab and checks
 * that both lists are built from those folders. It also feeds a result back from the pack detail
 * screen to check that the row is removed. clearSavedThemesAndPacks empties both folders around
 * every test, so files left by one test cannot change another test's counts.
 */
package com.brasatix.theme_keyboard.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brasatix.theme_keyboard.OldAppTestRunner;
import com.brasatix.theme_keyboard.R;
import com.brasatix.theme_keyboard.constants.PathConstants;
import com.brasatix.theme_keyboard.fragments.SettingsFragment;
import com.brasatix.theme_keyboard.localization.activity.LocalizationFromSettingActivity;
import com.brasatix.theme_keyboard.profile.ProfileFragment;
import com.brasatix.theme_keyboard.sticker.activity.WAStickerDownloadedDetailActivity;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;

import kotlin.io.FilesKt;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

@RunWith(OldAppTestRunner.class)
public class OldSettingsProfilePagesTest {
    /**
     * Empties the queue of already-started intents first, so the intent returned is the one
     * started by tapping v, or null if the tap starts nothing.
     */
    static Intent opened(HomeActivity a, View v) {
        // The loop has no body because each getNextStartedActivity call removes one intent from
        // the queue; it stops when the queue is empty.
        while (shadowOf(a).getNextStartedActivity() != null) {
        }
        OldHomeTabsTest.tap(a, v);
        return shadowOf(a).getNextStartedActivity();
    }

    // The tests of one run share these folders.
    @Before
    @After
    public void clearSavedThemesAndPacks() {
        // This runs both before and after each test, so the profile test's mkdirs assertions never
        // meet a folder left over from an earlier run, since mkdirs returns false when the folder
        // already exists.
        FilesKt.deleteRecursively(new File(DiyThemeListActivity.THEMES_FOLDER));
        FilesKt.deleteRecursively(new File(PathConstants.PACKS_DIR));
    }

    @Test
    public void settingsPageOpensEachSettingsScreen() {
        HomeActivity a = OldHomeTabsTest.home(0);
        OldHomeTabsTest.tap(a, ((ViewGroup) a.findViewById(R.id.btn_settings)).getChildAt(0));
        View page = OldHomeTabsTest.page(a).getView();
        assertTrue(OldHomeTabsTest.page(a) instanceof SettingsFragment);
        // rows and screens are parallel arrays: row i must open screens[i], so an entry added or
        // moved in one array must be matched in the other.
        int[] rows = {R.id.settings_languages, R.id.settings_preferences, R.id.settings_font, R.id.settings_word_suggest, R.id.settings_app_language, R.id.settings_about};
        Class<?>[] screens = {LanguageListActivity.class, PreferenceSettingActivity.class, FontSettingActivity.class, WordSuggestActivity.class, LocalizationFromSettingActivity.class, AboutKeyboardActivity.class};
        for (int i = 0; i < rows.length; i++) {
            // isShown is true only when the row and all of its ancestors are visible, so a row
            // hidden inside a collapsed parent also fails here.
            assertTrue(page.findViewById(rows[i]).isShown());
            assertEquals(screens[i].getName(), opened(a, page.findViewById(rows[i])).getComponent().getClassName());
        }
    }

    @Test
    public void profilePageListsSavedThemesAndPacksAndOpensThem() throws Exception {
        // The folder name is joined to THEMES_FOLDER by plain string concatenation, so the
        // constant must end with a separator for "Mine" to sit inside it; the same holds for
        // PACKS_DIR below.
        File theme = new File(DiyThemeListActivity.THEMES_FOLDER + "Mine");
        assertTrue(theme.mkdirs());
        assertTrue(new File(theme, "Mine.png").createNewFile());
        assertTrue(new File(theme, "DiyBg.png").createNewFile());
        File pack = new File(PathConstants.PACKS_DIR + "Cats");
        assertTrue(pack.mkdirs());
        // Creates three empty files, 0.webp to 2.webp, and the "stickers" extra checked later must
        // list all three.
        for (int i = 0; i < 3; i++) {
            assertTrue(new File(pack, i + ".webp").createNewFile());
        }

        HomeActivity a = OldHomeTabsTest.home(0);
        OldHomeTabsTest.tap(a, ((ViewGroup) a.findViewById(R.id.btn_profile)).getChildAt(0));
        assertTrue(OldHomeTabsTest.page(a) instanceof ProfileFragment);
        View page = OldHomeTabsTest.page(a).getView();
        RecyclerView themes = page.findViewById(R.id.profile_diy_list);
        LinearLayout packs = page.findViewById(R.id.profile_packs);
        // One theme folder gives one list item, and a non-empty list hides the empty label.
        assertEquals(1, themes.getAdapter().getItemCount());
        assertEquals(View.GONE, page.findViewById(R.id.profile_diy_empty).getVisibility());
        assertEquals(1, packs.getChildCount());
        assertEquals("Cats", ((TextView) packs.getChildAt(0).findViewById(R.id.pack_name)).getText().toString());

        assertEquals(DiyThemeListActivity.class.getName(), opened(a, page.findViewById(R.id.profile_diy_title)).getComponent().getClassName());
        // findViewHolderForAdapterPosition returns null until the RecyclerView has laid out
        // position 0, so this relies on the tab having been laid out by now.
        Intent edit = opened(a, themes.findViewHolderForAdapterPosition(0).itemView);
        assertEquals(CustomDiyActivity.class.getName(), edit.getComponent().getClassName());
        assertTrue(edit.getBooleanExtra("thmeEdit", false));
        // Each default is the opposite of the expected value, so an extra that was never put fails
        // the assertion.
        assertFalse(edit.getBooleanExtra("fromDiyList", true));
        assertEquals("diy", edit.getStringExtra("fromTheme"));
        assertEquals(0, edit.getIntExtra("position", -1));

        Intent detail = opened(a, packs.getChildAt(0));
        assertEquals(WAStickerDownloadedDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("Cats", detail.getStringExtra("name"));
        assertEquals(pack.getAbsolutePath(), detail.getStringExtra("deletePath"));
        assertEquals(3, ((ArrayList<?>) detail.getSerializableExtra("stickers")).size());
        assertEquals(0, detail.getIntExtra("DOWNLOADEDPOSITION", -1));

        // Returns RESULT_OK with position 0, the position the detail screen was given, so the
        // profile page drops that pack row.
        shadowOf(a).receiveResult(detail, Activity.RESULT_OK, new Intent().putExtra("DOWNLOADEDPOSITION", 0));
        // Runs main-looper tasks that are due within one second of fake time, so a delayed refresh
        // of the list finishes before the checks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(0, packs.getChildCount());
        // With its last row removed, the pack list shows its empty label.
        assertEquals(View.VISIBLE, page.findViewById(R.id.profile_packs_empty).getVisibility());
    }
}
