/*
 * Tests opening custom-scheme links. The open helper builds a browsable VIEW intent, asserts that
 * the package manager resolves it to DeepLinkActivity, and starts that activity. A paywall link
 * must start the paywall with "deeplink" as its source; when the paywall returns canceled, home
 * must start and the link screen must finish. Other links must pass through SplashActivity: the
 * test polls for the splash's delayed start of home to check the selected tab, and checks that
 * query parameters set the redirect flag and the target value.
 */
package com.selrabex.emojikeyboard.presentation.deepLink;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import com.selrabex.common.utilities.base.payWall.activity.PaywallActivity;
import com.selrabex.emojikeyboard.activity.MainScreenActivity;
import com.selrabex.emojikeyboard.activity.SplashActivity;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DeepLinkStartTest {
    /**
     * Tests append the target after this prefix, sometimes with a query.
     */
    private static final String LINK = "emoji.keyboard.fonts.stickers.gif.keyboard.moji://open/";

    @After
    public void stopKoin() {
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
    }

    /** Opens a link as the system does: a VIEW intent that the manifest resolves to DeepLinkActivity. */
    private DeepLinkActivity open(String link) {
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse(link)).addCategory(Intent.CATEGORY_BROWSABLE);
        // Resolving through the package manager checks the manifest's intent filter, not just the
        // class. If nothing matches, resolveActivity returns null and this line throws.
        String name = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(view, 0).activityInfo.name;
        assertEquals(DeepLinkActivity.class.getName(), name);
        return Robolectric.buildActivity(DeepLinkActivity.class, view).setup().get();
    }

    @Test
    public void aPaywallLinkOpensThePaywallThenHome() {
        DeepLinkActivity link = open(LINK + "key_redirect_paywall");
        // getNextStartedActivity removes the intent it returns, so later calls see only activities
        // started after it.
        Intent paywall = shadowOf(link).getNextStartedActivity();
        assertEquals(PaywallActivity.class.getName(), paywall.getComponent().getClassName());
        assertEquals("deeplink", paywall.getStringExtra(link.getString(R.string.open_from)));
        // The user closes the paywall unpaid.
        shadowOf(link).receiveResult(paywall, Activity.RESULT_CANCELED, null);
        // Idling runs whatever the result handling posted before home is looked for.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(MainScreenActivity.class.getName(), shadowOf(link).getNextStartedActivity().getComponent().getClassName());
        assertTrue(link.isFinishing());
    }

    @Test
    public void otherLinksGoThroughTheSplashWithTheirTarget() {
        // The path names what home opens (a tab or the paywall); with the internal redirect off, the link's key instead.
        DeepLinkActivity link = open(LINK + "enum_stickers");
        Intent splash = shadowOf(link).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), splash.getComponent().getClassName());
        // Extras are read under keys taken from string resources, so the test follows any change
        // to those keys.
        assertEquals("true", splash.getStringExtra(link.getString(R.string.key_is_internal_redirect)));
        assertEquals("enum_stickers", splash.getStringExtra(link.getString(R.string.key_internal_external_value)));
        assertTrue(link.isFinishing());
        // The splash hands the target on to home, which opens on that tab (stickers, the fourth).
        SplashActivity started = Robolectric.buildActivity(SplashActivity.class, splash).setup().get();
        Intent home = null;
        // Polls up to 100 times, each advancing the main looper clock 100 ms, which gives the
        // splash up to 10 simulated seconds to start home.
        for (int i = 0; home == null && i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            home = shadowOf(started).getNextStartedActivity();
        }
        // If home never started, home is still null and building the activity fails here rather
        // than at an assertion.
        assertEquals(3, Robolectric.buildActivity(MainScreenActivity.class, home).setup().get().binding.bottomNav.selectedId);
        // The query names match the extras' keys. Here they set the redirect flag to false and the
        // value to neon, and the path enum_wallpaper is not what ends up in the value extra.
        link = open(LINK + "enum_wallpaper?key_is_internal_redirect=false&deep_link_param_key=neon");
        splash = shadowOf(link).getNextStartedActivity();
        assertEquals("false", splash.getStringExtra(link.getString(R.string.key_is_internal_redirect)));
        assertEquals("neon", splash.getStringExtra(link.getString(R.string.key_internal_external_value)));
        assertTrue(link.isFinishing());
    }
}
