/*
 * Tests the cool-font strip and the saved fancy font on a keyboard that PanelJobsTest starts, with
 * ToolbarJobsTest's menu helper working on that same PanelJobsTest. A font picked from the strip
 * or from its see-all list, or saved beforehand through FontDataStore, is checked by tapping
 * letters and reading the field; password fields get plain letters and no strip. Tests that
 * compare letters switch auto-capitalisation off first. tearDown removes the three preferences
 * from both the store and its static cache.
 */
package com.selrabex.fotoaikeyboard.keyboardpanel;

import static com.brasatix.theme_keyboard.activity.OldDiyCatalogTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.text.InputType;
import android.view.View;

import com.selrabex.common.utilities.base.room.RoomAppSingleton;
import com.selrabex.common.utilities.base.room.db_entities.ItemInstaFont;
import com.selrabex.emojikeyboard.keyboardBase.latin.KeyboardJobsTest;
import com.selrabex.fotoaikeyboard.callbacks.BackgroundTask;
import com.selrabex.fotoaikeyboard.download2.PreferenceStore;
import com.selrabex.fotoaikeyboard.instafont.FontDataStore;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

/** The keyboard's cool-font strip (toolbar icon, menu's Cool fonts) and the saved fancy font reaching the typing. */
@RunWith(RobolectricTestRunner.class)
public class CoolFontJobsTest {
    private final ToolbarJobsTest t = new ToolbarJobsTest();
    /**
     * Taken from t rather than built anew, so the menu helper and these tests drive the same
     * keyboard.
     */
    private final PanelJobsTest k = t.k;
    private final Context app = RuntimeEnvironment.getApplication();

    @After
    public void tearDown() {
        k.tearDown();
        RoomAppSingleton.instance = null;
        // The cache entry is removed too, so a value cached in one test is not read in the next.
        for (int key : new int[] {R.string.pref_key_fancy_font_id, R.string.pref_key_fancy_font_type, R.string.pref_key_auto_cap}) {
            PreferenceStore.remove(app.getString(key));
            PreferenceStore.cache.remove(app.getString(key));
        }
    }

    @Test
    public void coolFontIconShowsTheFontsAndAPickedFontTypesItsLetters() throws Exception {
        PreferenceStore.put(false, app.getString(R.string.pref_key_auto_cap));
        k.startKeyboard();
        KeyboardPanelController panels = k.ime.keyboardManager;
        // imageNineteen is the toolbar's cool-font icon, which shows the strip.
        k.keys.imageNineteen.performClick();
        assertEquals(View.VISIBLE, panels.layoutInstaFont.getRoot().getVisibility());
        // The see-all tab, the default font, then the app's fonts.
        await(() -> panels.fontAdapter.getItemCount() > 3);
        assertEquals("circles font", ((ItemInstaFont) panels.fontAdapter.fonts.get(2)).getName());
        // Row 2 is the first app font, the circles font, and picking it saves its id.
        PanelJobsTest.row(panels.layoutInstaFont.planText, 2).performClick();
        assertEquals("dsvfaddfsda", FontDataStore.getFancyFontId(app));
        // codeOverrides fills once the picked font's letters are loaded, and only then do taps
        // type the fancy letters.
        await(() -> !panels.codeOverrides.isEmpty());
        KeyboardJobsTest.tap(k.ime, 'h');
        KeyboardJobsTest.tap(k.ime, 'i');
        // Each tapped letter is replaced by the font's character for it.
        assertEquals("\u24d7\u24d8", k.h.text());
        // The default font types plain letters again.
        PanelJobsTest.row(panels.layoutInstaFont.planText, 1).performClick();
        KeyboardJobsTest.tap(k.ime, 'k');
        assertEquals("\u24d7\u24d8k", k.h.text());
    }

    @Test
    public void theSavedFancyFontTypesItsLettersWhenAFieldStartsTheKeyboard() throws Exception {
        // As the Fonts tab's detail saves it.
        FontDataStore.saveFancyFontType(app, "simple");
        // The font is saved before the keyboard starts, so the font must be loaded from the store
        // at start.
        FontDataStore.saveFancyFontId(app, "qdegstrhgbd");
        PreferenceStore.put(false, app.getString(R.string.pref_key_auto_cap));
        k.startKeyboard();
        // Waits for the saved font's letters to load before tapping.
        await(() -> !k.ime.keyboardManager.codeOverrides.isEmpty());
        KeyboardJobsTest.tap(k.ime, 'a');
        KeyboardJobsTest.tap(k.ime, 'b');
        // The simple font's characters for a and b.
        assertEquals("\u03b1\u0432", k.h.text());
        // The menu's Cool fonts shows the strip too.
        t.menu(R.string.cool_fonts);
        // The menu entry shows the same strip the toolbar icon shows.
        assertEquals(View.VISIBLE, k.ime.keyboardManager.layoutInstaFont.getRoot().getVisibility());
    }

    @Test
    public void theSavedFancyFontTypesPlainLettersInAPasswordField() throws Exception {
        FontDataStore.saveFancyFontType(app, "simple");
        FontDataStore.saveFancyFontId(app, "qdegstrhgbd");
        PreferenceStore.put(false, app.getString(R.string.pref_key_auto_cap));
        k.startKeyboard();
        await(() -> !k.ime.keyboardManager.codeOverrides.isEmpty());
        // The password type is set after the font has loaded, on the field info the keyboard
        // reads, yet the taps still type plain letters.
        k.ime.getCurrentInputEditorInfo().inputType = InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD;
        KeyboardJobsTest.tap(k.ime, 'a');
        KeyboardJobsTest.tap(k.ime, 'b');
        assertEquals("ab", k.h.text());
    }

    @Test
    public void seeAllOpensTheListWhosePickClosesItAndPasswordFieldsGetNoFonts() throws Exception {
        k.startKeyboard();
        KeyboardPanelController panels = k.ime.keyboardManager;
        k.keys.imageNineteen.performClick();
        await(() -> panels.fontAdapter.getItemCount() > 3);
        // Row 0 is the see-all tab, which opens the expandable list.
        PanelJobsTest.row(panels.layoutInstaFont.planText, 0).performClick();
        View expanded = panels.layoutInstaFontExpandable.getRoot();
        assertEquals(View.VISIBLE, expanded.getVisibility());
        // The strip's fonts without its see-all tab.
        assertEquals(panels.fontAdapter.getItemCount() - 1, panels.expandedFontAdapter.getItemCount());
        // Without the see-all tab, index 1 of the expanded list is the strip's row 2, so the same
        // circles font id is saved.
        PanelJobsTest.row(panels.layoutInstaFontExpandable.recyclerView, 1).performClick();
        // The pick closes the expanded list.
        assertEquals(View.GONE, expanded.getVisibility());
        assertEquals("dsvfaddfsda", FontDataStore.getFancyFontId(app));
        // The icon again hides the strip; in a password field the menu's Cool fonts only says so.
        k.keys.imageNineteen.performClick();
        k.ime.getCurrentInputEditorInfo().inputType = InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD;
        t.menu(R.string.cool_fonts);
        // In a password field the menu entry only shows this toast, and the strip stays hidden.
        assertEquals(app.getString(R.string.insta_font_not_supported_here), ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, panels.layoutInstaFont.getRoot().getVisibility());
    }

    @Test
    public void aDownloadedFontFileGivesOneStylePerLineAndNothingMore() throws Exception {
        // A font file's lines, the last without a newline, as the font download reads them.
        File file = File.createTempFile("font", ".txt");
        // The file holds the escape sequences as text, with a literal backslash, one per line and
        // no newline at the end.
        Files.write(file.toPath(), "\\u24d0\n\\u24d1\n\\u24d2".getBytes(StandardCharsets.UTF_8));
        // There are 54 slots, but only as many as the file has lines get filled.
        String[] lines = new String[54];
        new BackgroundTask(21, file, lines).invoke();
        assertEquals("\u24d0", lines[0]);
        // The last line is read despite lacking a newline.
        assertEquals("\u24d2", lines[2]);
        // Slots past the file's three lines stay null.
        assertNull(lines[3]);
        file.delete();
    }
}
