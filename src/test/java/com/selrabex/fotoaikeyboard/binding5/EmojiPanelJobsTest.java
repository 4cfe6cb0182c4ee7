/*
 * Drives the keyboard's emoji panel end to end under Robolectric. Each test builds an ImeHarness
 * keyboard over a text field with a stored theme, opens the media panel from the toolbar, and
 * checks what the emoji grid, the skin-tone popup, the search view and the menu put into the field
 * or the preferences. startKeyboard must run before anything reads h or keys, and openEmojiPanel
 * calls it itself. Grid cells are found through the adapter's header positions and EmojiNames'
 * data, so the tests follow the installed category order rather than fixed positions.
 */
package com.selrabex.fotoaikeyboard.binding5;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.brasatix.theme_keyboard.activity.OldDiyCatalogTest;
import com.selrabex.emoji.emojiview.view.AXEmojiImageView;
import com.selrabex.emoji.emojiview.view.AXSingleEmojiView;
import com.selrabex.emojikeyboard.keyboardBase.latin.ImeHarness;
import com.selrabex.emojikeyboard.keyboardBase.latin.KeyboardJobsTest;
import com.selrabex.fotoaikeyboard.adapter3.EmojiGridAdapter;
import com.selrabex.fotoaikeyboard.bindings.MainKeyboardBinding;
import com.selrabex.fotoaikeyboard.category.EmojiNames;
import com.selrabex.fotoaikeyboard.download2.PreferenceStore;
import com.selrabex.fotoaikeyboard.emojisearch.EmojiSearchAdapter;
import com.selrabex.fotoaikeyboard.emojisearch.EmojiSearchView;
import com.selrabex.fotoaikeyboard.keyboardpanel.KeyboardPanelController;
import com.selrabex.fotoaikeyboard.menu.MenuAdapter;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

@RunWith(RobolectricTestRunner.class)
public class EmojiPanelJobsTest {
    /**
     * Set by startKeyboard and null until then, so every test and helper that reads it must come
     * after that call.
     */
    private ImeHarness h;
    /**
     * Cast from the harness's binding holder; the cast fails if a binding other than the main
     * keyboard's is current.
     */
    private MainKeyboardBinding keys;

    @After
    public void tearDown() {
        // Koin's global context is stopped so the next test's harness can start it again, because
        // Koin refuses a second start while one is running.
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
        // isFloating is static, so a test that floats the keyboard would otherwise leave the next
        // test starting floated; the stored preference is removed for the same reason.
        KeyboardPanelController.isFloating = false;
        PreferenceStore.remove(RuntimeEnvironment.getApplication().getString(R.string.pref_key_keyboard_floating));
    }

    /** The keyboard over a text field, with the theme an applied theme leaves. */
    private void startKeyboard() {
        Context app = RuntimeEnvironment.getApplication();
        // Written with commit rather than apply so the theme is on disk before the harness below
        // starts the keyboard; the keys are the ones an applied theme's model carries.
        app.getSharedPreferences("emoji_keyboard", 0).edit().putString(app.getString(R.string.pref_key_theme_model),
                "{\"theme_type\":\"default\",\"keyboard_color_data\":{\"background_color\":\"#263238\",\"primary_color\":\"#7B2FF7\",\"secondary_color\":\"#37474F\","
                        + "\"secondary_varient\":\"#455A64\",\"selected_item_tint\":\"#FFFFFF\",\"unselected_item_tint\":\"#B0BEC5\"},"
                        + "\"keyboard_key_data\":{\"key_font_color\":\"#FFFFFF\",\"key_popup_text_color\":\"#FFFFFF\",\"symbol_popup_bg_color\":\"#37474F\"}}").commit();
        h = new ImeHarness();
        // Re-read on every start, since openEmojiPanel can rebuild the harness within one test.
        keys = (MainKeyboardBinding) h.ime.keyboardManager.bindingHolder.binding;
    }

    /** The toolbar's sticker icon opens the media panel; its bottom bar's emoji tab shows the emoji panel. */
    private AXSingleEmojiView openEmojiPanel() {
        startKeyboard();
        // The bottom tab bar shows only with a media panel.
        assertFalse(keys.imageOne.isShown());
        // The sticker icon must come first: the emoji tab is not shown until the media panel is
        // open, as the assertion above checks.
        keys.imageTwenty.performClick();
        keys.imageOne.performClick();
        // Lets the harness finish the clicks' work before the emoji view is read.
        ImeHarness.idle();
        return h.ime.keyboardManager.getEmojiView();
    }

    /** The emoji image of a list's cell at position, once the list has laid it out. */
    private static View cell(RecyclerView list, int position) throws InterruptedException {
        // scrollToPosition only requests a layout; the view holder appears after the list lays
        // out, hence the wait below.
        list.scrollToPosition(position);
        OldDiyCatalogTest.await(() -> list.findViewHolderForAdapterPosition(position) != null);
        // The first child of the cell's item view is the emoji image, the view the tests click or
        // read.
        return ((ViewGroup) list.findViewHolderForAdapterPosition(position).itemView).getChildAt(0);
    }

    @Test
    public void emojiTabShowsTheInstalledCategoriesAndAPickedEmojiGoesIntoTheField() throws Exception {
        AXSingleEmojiView panel = openEmojiPanel();
        assertEquals(View.VISIBLE, panel.getVisibility());
        assertTrue(keys.imageOne.isShown());
        // The recents' tab, then one for each category the app's start installed.
        assertEquals(1 + EmojiNames.titles.length, panel.categoryBar.pages.size());
        EmojiGridAdapter grid = (EmojiGridAdapter) panel.emojiGrid.getAdapter();
        // headerPositions.get(1) is the adapter position of the first installed category's header,
        // after the recents' header, and +1 is that category's first emoji. For example, a header
        // at position 5 makes the click land on position 6, which is expected to type
        // EmojiNames.groups[0][0].
        cell(panel.emojiGrid, (Integer) grid.headerPositions.get(1) + 1).performClick();
        assertEquals(EmojiNames.groups[0][0], h.text());
        // Back to the keys: the grid leaves with the panel.
        panel.searchHeader.backButton.performClick();
        assertEquals(View.VISIBLE, keys.keyboardView.getVisibility());
        assertEquals(View.GONE, panel.getVisibility());
    }

    @Test
    public void tabsShowEachCategorysIconAndALongPressedEmojiOffersItsSkinTones() throws Exception {
        AXSingleEmojiView panel = openEmojiPanel();
        Set<Object> icons = new HashSet<>();
        // Drawables loaded from the same resource share a constant state, so a set of constant
        // states the same size as the tab list means no two tabs show the same icon.
        for (Object tab : panel.categoryBar.iconViews) {
            icons.add(((AppCompatImageView) tab).getDrawable().getConstantState());
        }
        assertEquals(panel.categoryBar.iconViews.size(), icons.size());
        EmojiGridAdapter grid = (EmojiGridAdapter) panel.emojiGrid.getAdapter();
        // The thumbs-up's position is the first category's first-emoji position plus the emoji's
        // index in that category's group.
        int thumb = (Integer) grid.headerPositions.get(1) + 1 + Arrays.asList(EmojiNames.groups[0]).indexOf("👍");
        cell(panel.emojiGrid, thumb).performLongClick();
        // The emoji, then its five tones.
        FrameLayout tones = (FrameLayout) panel.skinPopup.container;
        // Child 0 is the emoji itself and children 1 to 5 are its tones, so child 3 below is the
        // third tone.
        assertEquals(6, tones.getChildCount());
        tones.getChildAt(3).performClick();
        // The field receives the thumbs-up followed by the tone modifier's surrogate pair.
        assertEquals("👍\uD83C\uDFFD", h.text());
    }

    @Test
    public void aPickedSkinToneShowsInTheGridAgainAndAfterTheKeyboardsNextStart() throws Exception {
        AXSingleEmojiView panel = openEmojiPanel();
        cell(panel.emojiGrid, thumb(panel)).performLongClick();
        ((FrameLayout) panel.skinPopup.container).getChildAt(3).performClick();
        // Back to the keys, then the panel again.
        panel.searchHeader.backButton.performClick();
        // The panel is reopened through the toolbar as openEmojiPanel does, but without a new
        // harness, and the earlier panel reference is read again.
        keys.imageTwenty.performClick();
        keys.imageOne.performClick();
        ImeHarness.idle();
        // The grid cell now carries the toned emoji rather than the plain one.
        assertEquals("👍\uD83C\uDFFD", ((AXEmojiImageView) cell(panel.emojiGrid, thumb(panel))).emoji.unicode);
        // openEmojiPanel builds a new harness, so this checks that the picked tone survives a
        // fresh keyboard start.
        panel = openEmojiPanel();
        assertEquals("👍\uD83C\uDFFD", ((AXEmojiImageView) cell(panel.emojiGrid, thumb(panel))).emoji.unicode);
    }

    private static int thumb(AXSingleEmojiView panel) {
        EmojiGridAdapter grid = (EmojiGridAdapter) panel.emojiGrid.getAdapter();
        // Computed from the panel passed in, so after a restart the new panel's adapter is used.
        return (Integer) grid.headerPositions.get(1) + 1 + Arrays.asList(EmojiNames.groups[0]).indexOf("👍");
    }

    @Test
    public void emojiSearchFindsATypedWordAndAPickedResultGoesIntoTheField() throws Exception {
        AXSingleEmojiView panel = openEmojiPanel();
        panel.searchHeader.searchBar.performClick();
        // Once the search bar is clicked, the input controller holds the search view in
        // panelBinding.
        EmojiSearchView search = h.ime.keyboardInputController.panelBinding;
        for (char c : "cat".toCharArray()) {
            // Taps go through the keyboard's keys, not straight into a field.
            KeyboardJobsTest.tap(h.ime, c);
        }
        // Advances the main looper's clock by 200 ms so work the typing posted with a delay of up
        // to that much runs before the checks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        // The keys typed into the search's field (a sentence start: "Cat"), not the editor's.
        assertEquals("cat", search.getSearchTextField().getText().toString().toLowerCase());
        // The editor's field stays empty while the search field takes the keys.
        assertEquals("", h.text());
        // The search stands above the whole keys, the grid gone.
        int[] frame = new int[2], keysAt = new int[2];
        h.ime.keyboardManager.getFrameLayout().getLocationInWindow(frame);
        keys.keyboardView.getLocationInWindow(keysAt);
        // The search frame's bottom edge must be at or above the keys' top. For example, a frame
        // at y 100 with height 300 passes only if the keys start at y 400 or lower on the screen.
        assertTrue(frame[1] + h.ime.keyboardManager.getFrameLayout().getHeight() <= keysAt[1]);
        assertEquals(View.GONE, panel.getVisibility());
        // The word "cat" yields exactly one result.
        assertEquals(1, search.getResultsList().getAdapter().getItemCount());
        cell(search.getResultsList(), 0).performClick();
        assertEquals("🐱", h.text());
    }

    @Test
    public void searchReadsEmoticonsAsWordsOrCuratedListsAndSaysWhenNothingIsFound() throws Exception {
        openEmojiPanel().searchHeader.searchBar.performClick();
        EmojiSearchView search = h.ime.keyboardInputController.panelBinding;
        // The tests call filter directly on the results adapter, without typing.
        EmojiSearchAdapter results = (EmojiSearchAdapter) search.getResultsList().getAdapter();
        // ":)" searches the word "smile".
        results.filter(":)");
        // The list's toString gives its items in order, in brackets and separated by commas, so
        // this also pins their order.
        assertEquals("[😀, 😁, 😃, 😄, 😊]", results.results.toString());
        // ":(" shows its own list, less the emojis the installed data lacks, in the list's order.
        results.filter(":(");
        assertEquals("[😢, 😭, 💔]", results.results.toString());
        results.filter("xyz");
        // An unmatched query leaves no items.
        assertEquals(0, results.getItemCount());
        // With no results, imgShare is the view that is shown.
        assertEquals(View.VISIBLE, ((View) search.binding.imgShare).getVisibility());
    }

    @Test
    public void menuFloatingSwitchFloatsTheKeyboard() throws Exception {
        startKeyboard();
        // Leaves the menu open state as tapMenuEntry leaves it after the idle step.
        tapFloating(h);
        assertTrue(KeyboardPanelController.isFloating);
        assertEquals(View.VISIBLE, keys.layoutThree.getVisibility());
        // getCached with a default of false reads the floating flag the switch stored; the cast
        // assumes a boolean was stored.
        assertTrue((Boolean) PreferenceStore.getCached(false, h.ime.getString(R.string.pref_key_keyboard_floating)));
    }

    /** The toolbar's menu icon, then the menu's Floating switch. */
    public static void tapFloating(ImeHarness h) throws InterruptedException {
        // Looks the entry up by the same string resource the menu shows.
        tapMenuEntry(h, h.ime.getString(R.string.floting));
    }

    /** The toolbar's menu icon, then the menu's entry of that name. */
    public static void tapMenuEntry(ImeHarness h, String name) throws InterruptedException {
        ((MainKeyboardBinding) h.ime.keyboardManager.bindingHolder.binding).imageEighteen.performClick();
        // After the menu icon's click, the keyboard manager's theme panel item list holds the menu
        // rows.
        RecyclerView list = (RecyclerView) h.ime.keyboardManager.themePanel.itemList;
        MenuAdapter menu = (MenuAdapter) list.getAdapter();
        int row = 0;
        // The name must be present in the menu; otherwise get runs past the list's end and throws.
        while (!menu.items.get(row).name.equals(name)) {
            row++;
        }
        // Copied into a local that never changes so the lambda below can capture it, which row,
        // changed in the loop, cannot be.
        int position = row;
        list.scrollToPosition(position);
        OldDiyCatalogTest.await(() -> list.findViewHolderForAdapterPosition(position) != null);
        // The click goes to the row's clMenuMain view, not to the item view itself.
        list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.clMenuMain).performClick();
        // Lets the harness finish the entry's work before callers assert.
        ImeHarness.idle();
    }
}
