package com.selrabex.emoji.kamoji;

import static org.junit.Assert.assertEquals;

import android.graphics.Color;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.brasatix.theme_keyboard.activity.OldDiyCatalogTest;
import com.selrabex.emoji.utils.helpers.CustomImageView;
import com.selrabex.emojikeyboard.keyboardBase.latin.ImeHarness;
import com.selrabex.fotoaikeyboard.bindings.MainKeyboardBinding;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.function.Supplier;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

@RunWith(RobolectricTestRunner.class)
public class KaomojiJobsTest {
    private ImeHarness h;
    private MainKeyboardBinding keys;

    /** The keyboard on a first start: it installs the default theme and the panels' data (kaomoji, art-moji lists). */
    @Before
    public void startKeyboard() throws Exception {
        h = new ImeHarness();
        File files = h.ime.getFilesDir();
        OldDiyCatalogTest.await(() -> h.ime.keyboardManager.themeInfo != null && new File(files, "normal_kaomoji.json").length() > 0
                && new File(files, "artmoji.json").length() > 0);
        keys = (MainKeyboardBinding) h.ime.keyboardManager.bindingHolder.binding;
        // The toolbar's sticker icon opens the emoji panel, whose bottom bar has the kaomoji and art tabs.
        keys.imageTwenty.performClick();
        ImeHarness.idle();
    }

    @After
    public void tearDown() {
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
    }

    /** The laid-out row at position of a list (a ViewPager2's pages are the rows of its inner list), once it is there. */
    private static View row(View list, int position) throws InterruptedException {
        RecyclerView rows = (RecyclerView) (list instanceof ViewPager2 ? ((ViewPager2) list).getChildAt(0) : list);
        rows.scrollToPosition(position);
        OldDiyCatalogTest.await(() -> rows.findViewHolderForAdapterPosition(position) != null);
        return rows.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Taps the toolbar's tab and waits for its panel's pages: recent first, then the bundled categories. */
    private static void open(View tab, Supplier<RecyclerView.Adapter<?>> pages) throws InterruptedException {
        tab.performClick();
        OldDiyCatalogTest.await(() -> pages.get() != null);
        assertEquals(3, pages.get().getItemCount());
    }

    /** The second item of a page's list. */
    private static View item(View pager, int page) throws InterruptedException {
        return row(row(pager, page).findViewById(R.id.rv_artmoji), 1);
    }

    private static void tap(View view) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 1, 1, 0));
        ImeHarness.idle();
    }

    @Test
    public void kaomojiTabListsTheBundledKaomojiAndAPickGoesIntoTheField() throws Exception {
        open(keys.imageTwelve, () -> h.ime.keyboardInputController.kamojiPanel.getKamojiAdapter());
        KamojiPanel panel = h.ime.keyboardInputController.kamojiPanel;
        assertEquals("Happy", panel.binding.tabLayout.getTabAt(1).getText());
        tap(item(panel.binding.pager, 1));
        assertEquals("(^o^)/", h.text());
    }

    @Test
    public void textBombTabListsTheBundledKaomojiAndAPickGoesIntoTheField() throws Exception {
        open(keys.imageFive, () -> h.ime.keyboardInputController.advancedKamojiView.getPagerAdapter());
        tap(item(h.ime.keyboardInputController.advancedKamojiView.binding.pager, 2));
        assertEquals("(o^^o)", h.text());
    }

    @Test
    public void textBombGroupPickGoesAfterTheTypedText() throws Exception {
        h.field.setText("Hi ");
        h.field.setSelection(3);
        open(keys.imageFive, () -> h.ime.keyboardInputController.advancedKamojiView.getPagerAdapter());
        // A group with its own list is picked through its button; the first pick types its first kaomoji.
        row(row(h.ime.keyboardInputController.advancedKamojiView.binding.pager, 1).findViewById(R.id.rv_artmoji), 0).findViewById(R.id.clItemText).performClick();
        ImeHarness.idle();
        assertEquals("Hi (>^_^)>", h.text());
    }

    @Test
    public void textBombGroupsWithTheirOwnListHaveBlackTitles() throws Exception {
        open(keys.imageFive, () -> h.ime.keyboardInputController.advancedKamojiView.getPagerAdapter());
        View hug = row(row(h.ime.keyboardInputController.advancedKamojiView.binding.pager, 1).findViewById(R.id.rv_artmoji), 0);
        assertEquals(Color.BLACK, ((CustomImageView) hug.findViewById(R.id.tvItemAdKmojiText)).paint.getColor());
    }

    @Test
    public void artTabListsTheBundledArtAndAPickGoesIntoTheField() throws Exception {
        open(keys.imageSeven, () -> h.ime.keyboardInputController.artemojiPanel.artmojiAdapter);
        tap(item(h.ime.keyboardInputController.artemojiPanel.getLayoutArtmojiBinding().pager, 1).findViewById(R.id.constraintItemArtmoji));
        assertEquals("=^.^=", h.text());
    }
}
