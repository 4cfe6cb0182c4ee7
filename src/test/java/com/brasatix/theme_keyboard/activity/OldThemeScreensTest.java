/*
 * Shared helpers plus offline checks for several screens. online sets the active network's
 * capabilities through Robolectric's ConnectivityManager shadow, start builds an activity with
 * fromKbd false and an optional int extra, tap clicks a container's first child, and started
 * reports the next activity the application launched. Most tests go offline, press retry or open a
 * screen, then check which layout shows. Two of them go back online before tapping a premium entry
 * and expect the paywall to open.
 */
package com.brasatix.theme_keyboard.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.brasatix.theme_keyboard.OldAppTestRunner;
import com.brasatix.theme_keyboard.R;
import com.selrabex.common.utilities.subscription.activity.PayWallActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;

@RunWith(OldAppTestRunner.class)
public class OldThemeScreensTest {
    /**
     * Clicks the container's first child rather than the view itself. It throws if the view is not
     * a ViewGroup, or if it has no children, because getChildAt then returns null.
     */
    static void tap(android.view.View v) {
        ((android.view.ViewGroup) v).getChildAt(0).performClick();
    }

    static void online(boolean on) {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // New capabilities start empty, so unless INTERNET is added the network reads as having no
        // internet.
        NetworkCapabilities nc = ShadowNetworkCapabilities.newInstance();
        if (on) shadowOf(nc).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        // Replaces the active network's capabilities each time, so a test can switch between
        // online and offline halfway through.
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), nc);
    }

    static <T extends Activity> T start(Class<T> c, String key, int from) {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), c).putExtra("fromKbd", false);
        // When key is null no extra is added and from is ignored.
        if (key != null) i.putExtra(key, from);
        T a = Robolectric.buildActivity(c, i).setup().get();
        // Runs work that onCreate and onResume posted to the main looper before the test makes its
        // checks.
        shadowOf(Looper.getMainLooper()).idle();
        return a;
    }

    static String started() {
        // Idles first so that a launch posted by a click has been recorded. The intent is taken
        // off the queue, and the method returns null when nothing was started.
        shadowOf(Looper.getMainLooper()).idle();
        Intent i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return i == null ? null : i.getComponent().getClassName();
    }

    @Test
    public void fontsOfflineShowLoginThenPremiumOpensPaywall() {
        online(false);
        OnlineFontActivity a = start(OnlineFontActivity.class, "from", 2);
        tap(a.fontsButton);
        assertEquals(View.VISIBLE, a.loginLayout.getVisibility());
        assertEquals(View.GONE, a.fontRecyclerView.getVisibility());
        // Back online before the premium tap, which is then expected to open PayWallActivity.
        online(true);
        tap(a.findViewById(R.id.premium_button));
        assertEquals(PayWallActivity.class.getName(), started());
    }

    @Test
    public void searchClearReturnsToBrowse() {
        OnlineSearchThemeActivity a = start(OnlineSearchThemeActivity.class, null, 0);
        ((EditText) a.findViewById(R.id.search_edit_text)).setText("cat");
        assertEquals(View.VISIBLE, a.clearButton.getVisibility());
        tap(a.clearButton);
        assertEquals("", a.searchEditText.getText().toString());
        // Clearing the text brings back the trending layout and hides the results list.
        assertEquals(View.VISIBLE, a.trendingLayout.getVisibility());
        assertEquals(View.GONE, a.resultRecycler.getVisibility());
    }

    @Test
    public void soundsRetryOfflineShowsNoInternet() {
        online(false);
        SoundsListActivity a = start(SoundsListActivity.class, "from", 0);
        tap(a.findViewById(R.id.btn_retry));
        assertEquals(View.VISIBLE, a.findViewById(R.id.layout_no_internet).getVisibility());
        // The main layout inside the top banner is hidden while the no-internet layout shows.
        assertEquals(View.GONE, a.findViewById(R.id.banner_top).findViewById(R.id.layout_main).getVisibility());
    }

    @Test
    public void touchEffectsRetryOfflineShowsErrorAndPremiumOpensPaywall() {
        online(false);
        TouchEffectListActivity a = start(TouchEffectListActivity.class, "from", 1);
        a.retryButton.performClick();
        assertEquals(View.GONE, a.progressBar.getVisibility());
        assertEquals(View.VISIBLE, a.errorLayout.getVisibility());
        online(true);
        tap(a.getPremiumLayout);
        assertEquals(PayWallActivity.class.getName(), started());
    }

    @Test
    public void wallpapersRetryOfflineShowsError() {
        online(false);
        WallpaperFirstActivity a = start(WallpaperFirstActivity.class, null, 0);
        tap(a.retryLayout);
        assertEquals(View.VISIBLE, a.errorLayout.getVisibility());
        assertEquals(View.GONE, a.loadingLayout.getVisibility());
    }

    @Test
    public void categoryRetryOfflineShowsNetworkErrorUnderItsTitle() {
        online(false);
        Intent i = new Intent(RuntimeEnvironment.getApplication(), CategoryThemeKeyActivity.class).putExtra("title", "animals").putExtra("from", "home");
        CategoryThemeKeyActivity a = Robolectric.buildActivity(CategoryThemeKeyActivity.class, i).setup().get();
        // The title extra is shown upper-cased: "animals" becomes "ANIMALS".
        assertEquals("ANIMALS", a.titleView.getText().toString());
        a.retryButton.performClick();
        assertEquals(View.VISIBLE, a.networkErrorLayout.getVisibility());
        assertEquals(View.GONE, a.progressBar.getVisibility());
        tap(a.backButton);
        assertTrue(a.isFinishing());
    }

    @Test
    public void tagThemesOfflineShowErrorUnderTheTag() {
        online(false);
        Intent i = new Intent(RuntimeEnvironment.getApplication(), TagWiseThemeActivity.class).putExtra("tagName", "Cute");
        TagWiseThemeActivity a = Robolectric.buildActivity(TagWiseThemeActivity.class, i).setup().get();
        // Idles so the failed load can show the error layout. The tag title then shows exactly as
        // given, unlike the upper-cased category title.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Cute", a.tagTitleView.getText().toString());
        assertEquals(View.VISIBLE, a.errorLayout.getVisibility());
        a.findViewById(R.id.btn_back).performClick();
        assertTrue(a.isFinishing());
    }
}
