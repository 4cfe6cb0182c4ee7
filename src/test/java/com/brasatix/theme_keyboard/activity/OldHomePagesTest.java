/*
 * Tests for the Home tab's themes page and the sticker page. Each runs offline first to check the
 * error state. Then it feeds parsed JSON straight into the fragment's handler methods instead of
 * the network, lets the rows lay out by idling the main looper, taps them, and checks the extras
 * of the started activity intents against the JSON. The started helper is also used by
 * OldPremiumThemeTest.
 */
package com.brasatix.theme_keyboard.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brasatix.theme_keyboard.OldAppTestRunner;
import com.brasatix.theme_keyboard.fragments.HomeFragment;
import com.brasatix.theme_keyboard.fragments.StickerFragment;
import com.brasatix.theme_keyboard.model.HomeThemeResponse;
import com.brasatix.theme_keyboard.model.OnlineCategoryModel;
import com.brasatix.theme_keyboard.model.ThemeModel;
import com.brasatix.theme_keyboard.sticker.activity.WAStickerDetailInfoActivity;
import com.brasatix.theme_keyboard.sticker.model.StickerMainModel;
import com.brasatix.theme_keyboard.sticker.model.WAEmojiModel;
import com.google.gson.Gson;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

@RunWith(OldAppTestRunner.class)
public class OldHomePagesTest {
    /**
     * Runs pending main-thread work, then pops started intents until one targets the given class;
     * earlier intents are discarded. If none matches, the queue returns null and getComponent
     * throws, which fails the test.
     */
    static Intent started(String activity) {
        shadowOf(Looper.getMainLooper()).idle();
        Intent i;
        do {
            i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        } while (!i.getComponent().getClassName().equals(activity));
        return i;
    }

    @Test
    public void themesPageListsCategoriesAndOpensCategoryThemeAndSearch() {
        // Offline, the page shows the network error layout and hides both the category list and
        // the loading animation.
        OldThemeScreensTest.online(false);
        HomeActivity a = OldHomeTabsTest.home(0);
        HomeFragment f = (HomeFragment) OldHomeTabsTest.page(a);
        assertEquals(View.VISIBLE, f.networkErrorLayout.getVisibility());
        assertEquals(View.GONE, f.categoryRecycler.getVisibility());
        assertEquals(View.GONE, a.loadingAnimation.getVisibility());

        // No network response arrives, so the test switches the page to its category list by hand.
        f.showState(f.categoryRecycler);
        OnlineCategoryModel cool = new OnlineCategoryModel();
        cool.setCategoryName("Cool");
        // One category "Cool" with one theme. Per the checks below, themeTag arrives as a JSON
        // array and ends up as "neon,dark"; the boolean isAvaiableDiffKey ends up as "1"; themeZip
        // becomes the direct download link.
        f.handleCategoryPage(cool, new Gson().fromJson("{\"data\":[{\"_id\":\"1\",\"name\":\"Neon\",\"themeZip\":\"http://127.0.0.1:1/Neon.zip\","
                + "\"themeTag\":[\"neon\",\"dark\"],\"themeCategory\":[\"Cool\"],\"isPremium\":true,\"isAvaiableDiffKey\":true}]}", HomeThemeResponse.class));
        // Idling one second lets the RecyclerView lay out its rows.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // In a category row, child 0 is the title and child 1 is a nested RecyclerView of that
        // category's themes.
        ViewGroup row = (ViewGroup) f.categoryRecycler.getChildAt(0);
        assertEquals("Cool", ((TextView) row.getChildAt(0)).getText().toString());

        // Tapping the title opens the category screen with the title "Cool" and the source "Home".
        row.getChildAt(0).performClick();
        Intent category = started(CategoryThemeKeyActivity.class.getName());
        assertEquals("Cool", category.getStringExtra("title"));
        assertEquals("Home", category.getStringExtra("from"));

        ((RecyclerView) row.getChildAt(1)).getChildAt(0).performClick();
        Intent theme = started(PremiumThemeDetailActivity.class.getName());
        assertEquals("Neon", theme.getStringExtra("name"));
        // The expected log name for a premium theme opened from this page is "Store_Premium_Neon".
        assertEquals("Store_Premium_Neon", theme.getStringExtra("themeNameLog"));
        // The theme model travels as a JSON string extra and is parsed back with Gson.
        ThemeModel model = new Gson().fromJson(theme.getStringExtra("ThemeModel"), ThemeModel.class);
        assertEquals("neon,dark", model.getThemeTag());
        assertEquals("1", model.getIsAvaiableDiffKey());
        assertEquals("http://127.0.0.1:1/Neon.zip", model.getThemeDirectDownloadLink());
        assertTrue(model.isPremium());

        // The search screen is looked for only after idling a second of main-thread time; its
        // intent carries the typed text as tagName.
        a.searchEditText.setText("cute");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("cute", started(OnlineSearchThemeActivity.class.getName()).getStringExtra("tagName"));
    }

    @Test
    public void stickerPageListsPacksAndOpensThePackDetail() {
        // Offline, the error layout is shown and the progress bar is gone.
        OldThemeScreensTest.online(false);
        HomeActivity a = OldHomeTabsTest.home(1);
        StickerFragment f = (StickerFragment) OldHomeTabsTest.page(a);
        assertEquals(View.VISIBLE, f.networkErrorLayout.getVisibility());
        assertEquals(View.GONE, f.progressBar.getVisibility());

        // One pack is enough to swap the error layout for the list at once, before any idling.
        f.handleStickers(new Gson().fromJson("{\"data\":[{\"_id\":\"7\",\"name\":\"Cute Cats\",\"bigPreview\":\"http://127.0.0.1:1/cats/\","
                + "\"stickerZip\":\"http://127.0.0.1:1/cats.zip\",\"count\":\"3\",\"isPremium\":false}]}", StickerMainModel.class));
        assertEquals(View.VISIBLE, f.stickerRecycler.getVisibility());
        assertEquals(View.GONE, f.networkErrorLayout.getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // In a sticker cell, child 1 holds the pack name.
        ViewGroup cell = (ViewGroup) f.stickerRecycler.getChildAt(0);
        assertEquals("Cute Cats", ((TextView) cell.getChildAt(1)).getText().toString());

        // The whole cell is the click target. The intent carries the pack as JSON in
        // "stickerModel" and the adapter position in "POSITION"; the default of -1 exposes a
        // missing extra.
        cell.performClick();
        Intent detail = started(WAStickerDetailInfoActivity.class.getName());
        WAEmojiModel pack = new Gson().fromJson(detail.getStringExtra("stickerModel"), WAEmojiModel.class);
        assertEquals("Cute Cats", pack.getName());
        assertEquals("3", pack.getCount());
        assertEquals("http://127.0.0.1:1/cats.zip", pack.getStickerZip());
        assertEquals(0, detail.getIntExtra("POSITION", -1));
    }
}
