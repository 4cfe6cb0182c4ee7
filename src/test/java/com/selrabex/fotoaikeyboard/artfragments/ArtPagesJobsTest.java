/*
 * Robolectric tests open the home screen's Fonts tab, pick its kaomoji or text arts header, and
 * check the pages built from JSON written into the app's files directory. open writes the given
 * file first, builds home, clicks the tab and the header, and then advances the main looper three
 * seconds so the page can load. @Before sets up the device through AppStart. @After stops Koin and
 * nulls RoomAppSingleton.instance, so the next test builds its own database. The tests cover the
 * category tabs, the how-to-use hint screen and marking an art as a favorite into the page's
 * pending list.
 */
package com.selrabex.fotoaikeyboard.artfragments;

import static com.brasatix.theme_keyboard.activity.OldDiyCatalogTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.selrabex.emojikeyboard.AppStart;
import com.google.android.material.tabs.TabLayout;
import com.selrabex.common.utilities.base.room.db_entities.ItemStoreTextArts;
import com.selrabex.emojikeyboard.activity.MainScreenActivity;
import com.selrabex.emojikeyboard.presentation.fonts.activitys.EKTextArtHintHowToUseActivity;
import com.selrabex.fotoaikeyboard.callbacks6.EkFontsFragment;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The Fonts tab's kaomoji and text arts pages, over the emoji data installed in the app's files. */
@RunWith(RobolectricTestRunner.class)
public class ArtPagesJobsTest {
    /**
     * One category, Love, with one art "<3 <3": with the favorites tab first this gives two tabs,
     * and the heart test expects this art's text in pending.
     */
    static final String ARTS = "[{\"data\":[{\"category_name\":\"Love\",\"category_data\":[{\"id\":1,\"title\":\"<3 <3\"}]}]}]";
    /**
     * JUnit builds a new test instance for each test, so this field always holds the current
     * test's application.
     */
    Context app = RuntimeEnvironment.getApplication();

    @Before
    public void device() {
        AppStart.device();
    }

    @After
    public void stop() {
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
        // Clearing the static instance keeps the next test from reusing a database built on the
        // previous application.
        com.selrabex.common.utilities.base.room.RoomAppSingleton.instance = null;
    }

    /** Home's Fonts tab, then the header of the page. */
    MainScreenActivity open(String file, String json, int header) throws Exception {
        // Written before home is built, so the file is in place when the page loads it.
        Files.write(new File(app.getFilesDir(), file).toPath(), json.getBytes(StandardCharsets.UTF_8));
        MainScreenActivity home = Robolectric.buildActivity(MainScreenActivity.class).setup().get();
        home.binding.bottomNav.getChildAt(4).performClick();
        // Idling after the tab click attaches the Fonts fragment before its header is clicked.
        shadowOf(Looper.getMainLooper()).idle();
        home.findViewById(header).performClick();
        // idleFor advances the paused main looper's clock by three seconds and runs the tasks due
        // in that time, including delayed ones.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        return home;
    }

    @Test
    public void kaomojiPageShowsEachCategoryWithItsKaomoji() throws Exception {
        MainScreenActivity home = open("normal_kaomoji.json", "[{\"data\":[{\"category_name\":\"Happy\",\"category_data\":[{\"title\":\"(^_^)\"},{\"title\":\"(*^o^*)\"}]},"
                + "{\"category_name\":\"Sad\",\"category_data\":[{\"title\":\"(T_T)\"}]}]}]", R.id.clKaomoji);
        // Two categories in the file, Happy and Sad, give two tabs.
        await(() -> ((TabLayout) home.findViewById(R.id.child_tab_layout)).getTabCount() == 2);
        // A one-element array lets the lambda keep the RecyclerView it found, since a lambda can
        // capture only effectively final locals.
        RecyclerView[] items = new RecyclerView[1];
        // Position 1 in Happy's list is its second kaomoji, "(*^o^*)".
        await(() -> (items[0] = home.findViewById(R.id.emoji_puzzle_recycler_view)) != null && items[0].findViewHolderForAdapterPosition(1) != null);
        assertEquals("(*^o^*)", ((TextView) items[0].findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_kaomoji)).getText().toString());
    }

    @Test
    public void textArtsPageShowsFavoritesAndTheArtsAndItsHowToUseOpensTheHint() throws Exception {
        MainScreenActivity home = open("artmoji.json", ARTS, R.id.clTextArt);
        // The stored favorites first (none yet), then the file's category.
        await(() -> ((TabLayout) home.findViewById(R.id.child_tab_layout)).getTabCount() == 2);
        // Earlier recorded starts are cleared, so the next one read is the hint's.
        shadowOf(home).clearNextStartedActivities();
        home.findViewById(R.id.container_how_to_use).performClick();
        Intent hint = shadowOf(home).getNextStartedActivity();
        assertEquals(EKTextArtHintHowToUseActivity.class.getName(), hint.getComponent().getClassName());
        // The hint screen is asked for text arts through the key_is_hint_for extra.
        assertEquals(app.getString(R.string.const_tag_text_arts), hint.getStringExtra(app.getString(R.string.key_is_hint_for)));
        EKTextArtHintHowToUseActivity screen = Robolectric.buildActivity(EKTextArtHintHowToUseActivity.class, hint).setup().get();
        // Its numbered steps.
        RecyclerView steps = screen.findViewById(R.id.rvHowToUse);
        await(() -> steps.findViewHolderForAdapterPosition(0) != null);
        // The text arts hint lists four steps; the one at position 0 must show number "1" and the
        // first step's title.
        assertEquals(4, steps.getAdapter().getItemCount());
        View first = steps.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("1", ((TextView) first.findViewById(R.id.tvNumber)).getText().toString());
        assertEquals(app.getString(R.string.text_art_how_to_step_1), ((TextView) first.findViewById(R.id.tvHintTitle)).getText().toString());
        screen.findViewById(R.id.imgBack).performClick();
        // Idling lets the back click's work run before isFinishing is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void anArtsHeartKeepsItAmongTheFavorites() throws Exception {
        MainScreenActivity home = open("artmoji.json", ARTS, R.id.clTextArt);
        // The text arts page is reached through the Fonts fragment in frame_container; its pending
        // list records favorite taps.
        TextArtsFragment page = ((EkFontsFragment) home.getSupportFragmentManager().findFragmentById(R.id.frame_container)).textArtFragment;
        // The pager opens on the file's category (no favorites yet): its art's heart.
        ViewPager2 pager = home.findViewById(R.id.child_view_pager_2);
        View[] heart = new View[1];
        await(() -> {
            // The pager's child is its RecyclerView; position 1 is the file's category because
            // favorites sit at 0. Each step yields null until its view exists, so the lambda keeps
            // polling.
            RecyclerView.ViewHolder category = ((RecyclerView) pager.getChildAt(0)).findViewHolderForAdapterPosition(1);
            RecyclerView arts = category == null ? null : category.itemView.findViewById(R.id.emoji_puzzle_recycler_view);
            RecyclerView.ViewHolder art = arts == null ? null : arts.findViewHolderForAdapterPosition(0);
            return (heart[0] = art == null ? null : art.itemView.findViewById(R.id.tvItemFavourite)) != null;
        });
        heart[0].performClick();
        // One heart tap must add exactly one pending entry, holding the art's text.
        await(() -> page.pending.size() == 1);
        assertEquals("<3 <3", ((ItemStoreTextArts) page.pending.get(0)).getContent());
    }
}
