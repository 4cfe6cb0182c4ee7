package com.selrabex.emoji.kamoji;

import static org.junit.Assert.assertEquals;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.brasatix.theme_keyboard.activity.OldDiyCatalogTest;
import com.selrabex.emoji.advancedkamoji.AdvanceKamojiManager;
import com.selrabex.emoji.artemoji.ArtMojiManager;
import com.selrabex.emojikeyboard.keyboardBase.latin.ImeHarness;
import com.selrabex.fotoaikeyboard.bindings.MainKeyboardBinding;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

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

    private static void tap(View view) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 1, 1, 0));
        ImeHarness.idle();
    }

    @Test
    public void kaomojiTabListsTheBundledKaomojiAndAPickGoesIntoTheField() throws Exception {
        keys.imageTwelve.performClick();
        KamojiPanel panel = h.ime.keyboardInputController.kamojiPanel;
        OldDiyCatalogTest.await(() -> panel.getKamojiAdapter() != null);
        // Recent first, then the bundled categories.
        assertEquals(3, panel.getKamojiAdapter().getItemCount());
        assertEquals("Happy", panel.binding.tabLayout.getTabAt(1).getText());
        View happy = row(panel.binding.pager, 1);
        tap(row(happy.findViewById(R.id.rv_artmoji), 1));
        assertEquals("(^o^)/", h.text());
    }

    @Test
    public void textBombTabListsTheBundledKaomojiAndAPickGoesIntoTheField() throws Exception {
        keys.imageFive.performClick();
        AdvanceKamojiManager panel = h.ime.keyboardInputController.advancedKamojiView;
        OldDiyCatalogTest.await(() -> panel.getPagerAdapter() != null);
        assertEquals(3, panel.getPagerAdapter().getItemCount());
        View cute = row(panel.binding.pager, 2);
        tap(row(cute.findViewById(R.id.rv_artmoji), 1));
        assertEquals("(o^^o)", h.text());
    }

    @Test
    public void artTabListsTheBundledArtAndAPickGoesIntoTheField() throws Exception {
        keys.imageSeven.performClick();
        ArtMojiManager panel = h.ime.keyboardInputController.artemojiPanel;
        OldDiyCatalogTest.await(() -> panel.artmojiAdapter != null);
        assertEquals(3, panel.artmojiAdapter.getItemCount());
        View animals = row(panel.getLayoutArtmojiBinding().pager, 1);
        tap(row(animals.findViewById(R.id.rv_artmoji), 1).findViewById(R.id.constraintItemArtmoji));
        assertEquals("=^.^=", h.text());
    }
}
