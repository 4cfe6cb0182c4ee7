/*
 * Starts EKTestKeyboardActivity in font mode through its "key_mode" extra, waits for the fonts
 * list to lay out its second row, and checks that the row holds "lovely font". It then taps that
 * row and waits until FontDataStore reports the font's id, and finally checks that the cached
 * fancy font type reads "simple". The teardown resets the global Koin context and the static
 * database singleton, so each test starts from a fresh state.
 */
package com.selrabex.diy.presentation.diy.ui;

import static com.brasatix.theme_keyboard.activity.OldDiyCatalogTest.await;
import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.selrabex.fotoaikeyboard.download2.PreferenceStore;
import com.selrabex.fotoaikeyboard.instafont.FontDataStore;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

/** The test keyboard in font mode (a font's detail opens it): the app's fonts, a tapped one becomes the keyboard's font. */
@RunWith(RobolectricTestRunner.class)
public class TestKeyboardFontJobsTest {
    private final Context app = RuntimeEnvironment.getApplication();

    @After
    public void tearDown() {
        // Koin's context is global and the app's start registers into it again, so it is stopped
        // after each test.
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
        // Clearing the static database singleton makes the next test's application open its own
        // database instead of reusing this one.
        com.selrabex.common.utilities.base.room.RoomAppSingleton.instance = null;
    }

    @Test
    public void fontModeListsTheFontsAndATappedOneBecomesTheKeyboardsFont() throws Exception {
        Intent intent = new Intent(app, EKTestKeyboardActivity.class).putExtra("key_mode", "mode_insta_font");
        EKTestKeyboardActivity test = Robolectric.buildActivity(EKTestKeyboardActivity.class, intent).setup().get();
        RecyclerView fonts = (RecyclerView) test.binding.getRvFonts();
        // Position 1 is the second font; the list lays out after setup, so its holder is awaited
        // before it is read or tapped.
        await(() -> fonts.findViewHolderForAdapterPosition(1) != null);
        // The app's own fonts first: circles, lovely.
        assertEquals("lovely font", test.fontAdapter.fonts.get(1).getName());
        fonts.findViewHolderForAdapterPosition(1).itemView.performClick();
        // The pick may be stored after performClick returns, so the id is polled rather than
        // asserted at once; the type check below runs only after it has been saved.
        await(() -> "qdegstrhgbd".equals(FontDataStore.getFancyFontId(app)));
        assertEquals("simple", PreferenceStore.getCached("", app.getString(R.string.pref_key_fancy_font_type)));
    }
}
