/*
 * Tests HomeActivity's bottom-tab navigation: which fragment is the primary navigation fragment
 * for each "flg" extra, and that tab taps swap it while the earlier fragments stay in the manager.
 * Also checks that the rating counters are read from a remote-config JSON list. The home, page and
 * tap helpers are reused by the other test classes.
 */
package com.brasatix.theme_keyboard.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.brasatix.theme_keyboard.OldAppTestRunner;
import com.brasatix.theme_keyboard.R;
import com.brasatix.theme_keyboard.fragments.HomeFragment;
import com.brasatix.theme_keyboard.fragments.SettingsFragment;
import com.brasatix.theme_keyboard.fragments.StickerFragment;
import com.brasatix.theme_keyboard.profile.ProfileFragment;
import com.brasatix.theme_keyboard.utility.Utils;

import java.time.Duration;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

@RunWith(OldAppTestRunner.class)
public class OldHomeTabsTest {
    /**
     * Runs HomeActivity through its full lifecycle with the start page chosen by "flg", then idles
     * one second so posted fragment work runs.
     */
    static HomeActivity home(int flg) {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class).putExtra("flg", flg);
        HomeActivity a = Robolectric.buildActivity(HomeActivity.class, i).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return a;
    }

    /**
     * The current page is the primary navigation fragment; it must be shown and its view must sit
     * directly inside fragment_container.
     */
    static Fragment page(HomeActivity a) {
        Fragment f = a.getSupportFragmentManager().getPrimaryNavigationFragment();
        assertTrue(f.getView().isShown());
        assertTrue(((ViewGroup) a.findViewById(R.id.fragment_container)).indexOfChild(f.getView()) >= 0);
        return f;
    }

    /**
     * Clicks, then idles one second so the resulting fragment change has run before the next
     * check.
     */
    static void tap(HomeActivity a, View v) {
        v.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @Test
    public void homeOpensOnTheHomePage() {
        HomeActivity a = home(0);
        Fragment f = page(a);
        assertTrue(f instanceof HomeFragment);
    }

    @Test
    public void bottomTabsSwitchThePage() {
        HomeActivity a = home(0);
        // The tab buttons are containers; the click goes to their first child.
        tap(a, ((ViewGroup) a.findViewById(R.id.btn_settings)).getChildAt(0));
        assertTrue(page(a) instanceof SettingsFragment);
        // After switching, the home fragment can still be found by its tag, but its view is
        // hidden.
        assertFalse(a.getSupportFragmentManager().findFragmentByTag("HomeFragment").getView().isShown());
        tap(a, ((ViewGroup) a.findViewById(R.id.btn_profile)).getChildAt(0));
        assertTrue(page(a) instanceof ProfileFragment);
        tap(a, a.findViewById(R.id.iv_sticker));
        assertTrue(page(a) instanceof StickerFragment);
        // The search bar is hidden on the sticker page and visible again on home.
        assertEquals(View.GONE, a.findViewById(R.id.search_layout).getVisibility());
        tap(a, a.findViewById(R.id.iv_home));
        assertTrue(page(a) instanceof HomeFragment);
        assertEquals(View.VISIBLE, a.findViewById(R.id.search_layout).getVisibility());
        // After all four tabs have been visited there are exactly four fragments, one per page, so
        // a repeated tap adds no duplicate.
        assertEquals(4, a.getSupportFragmentManager().getFragments().size());
    }

    @Test
    public void flagExtraPicksTheFirstPage() {
        // flg 1 gives stickers, 2 profile, 4 settings; 3 leads to the home page.
        assertTrue(page(home(1)) instanceof StickerFragment);
        assertTrue(page(home(2)) instanceof ProfileFragment);
        assertTrue(page(home(4)) instanceof SettingsFragment);
        assertTrue(page(home(3)) instanceof HomeFragment);
    }

    @Test
    public void rateCountersComeFromTheRemoteList() {
        // With the default "[]" the list is empty. Writing the map directly makes
        // "[{value:3},{value:7}]" read as ["3","7"], one entry per object in order; finally clears
        // the map so other tests see the defaults.
        assertTrue(home(0).ratingValues.isEmpty());
        assertEquals("[]", Utils.remoteConfig.getString("rate_us_dialog_visibility_counter"));
        Utils.remoteConfig.values.put("rate_us_dialog_visibility_counter", "[{\"value\":\"3\"},{\"value\":\"7\"}]");
        try {
            assertEquals(Arrays.asList("3", "7"), home(0).ratingValues);
        } finally {
            Utils.remoteConfig.values.clear();
        }
    }
}
