/*
 * One Robolectric test opens the full wallpaper screen straight from intent extras that carry a
 * category and a page of three wallpapers as JSON. It checks that the pager shows that page
 * starting at the tapped position and that the selected page's fragment received the right
 * wallpaper and category. The fragment is found by the "f" plus position tag that ViewPager2's
 * FragmentStateAdapter gives its pages. The @After hook stops the global Koin context so the next
 * test's application can start it again.
 */
package com.selrabex.emojikeyboard.presentation.wallpaper.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.viewpager2.widget.ViewPager2;

import com.selrabex.fotoaikeyboard.wallpaper2.FullWallpaperFragment;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MediaScreensTest {
    /** MyApp starts Koin in each test's application; Koin's context is global. */
    @After
    public void stopKoin() {
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void fullWallpaperPagesThroughTheCategoryFromTheTappedOne() {
        // position 2 is zero-based, so the screen must open on the third wallpaper, w3; totalPage
        // 4 should come through as totalPages.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FullWallpaperActivity.class)
                .putExtra("categoryData", "{\"_id\":\"c1\",\"category\":\"Nature\"}")
                .putExtra("responseData", "{\"status\":true,\"totalPage\":4,\"data\":{\"wallpapers\":"
                        + "[{\"_id\":\"w1\"},{\"_id\":\"w2\"},{\"_id\":\"w3\"}]}}")
                .putExtra("position", 2)
                .putExtra("from", "allWallpaper")
                .putExtra("pageIndex", 1);
        FullWallpaperActivity activity = Robolectric.buildActivity(FullWallpaperActivity.class, intent).setup().get();
        // Idling the main looper lets the pager attach its page fragments before they are looked
        // up.
        shadowOf(Looper.getMainLooper()).idle();
        ViewPager2 pager = activity.findViewById(R.id.vpWallpapers);
        assertEquals(3, pager.getAdapter().getItemCount());
        assertEquals(2, pager.getCurrentItem());
        assertEquals(4, activity.totalPages);
        // "f2" is the tag FragmentStateAdapter gives the fragment at position 2.
        FullWallpaperFragment page = (FullWallpaperFragment) activity.getSupportFragmentManager().findFragmentByTag("f2");
        assertEquals("w3", page.wallpaper.getId());
        // The category's name "Nature" from categoryData must reach the page as its tag category.
        assertEquals("Nature", page.category.getTagCategory());
    }
}
