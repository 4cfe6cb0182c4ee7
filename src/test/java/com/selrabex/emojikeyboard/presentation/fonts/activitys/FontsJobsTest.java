/*
 * Tests home's Fonts tab and the font preview screen. Each test starts a StubServer through
 * AppStart before it runs and stops it after. The first test enables the keyboard and opens home
 * on the fifth bottom-nav item. It waits through the shared await helper for the font list's first
 * row and opens that font's detail screen. It then checks the 52 letters, and checks that a
 * download stores the font id and type. The second test checks that the preview's premium row
 * starts the paywall with the cool-font detail screen as its source.
 */
package com.selrabex.emojikeyboard.presentation.fonts.activitys;

import static com.brasatix.theme_keyboard.activity.OldDiyCatalogTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.selrabex.common.utilities.base.payWall.activity.PaywallActivity;
import com.selrabex.emojikeyboard.AppStart;
import com.selrabex.emojikeyboard.activity.MainScreenActivity;
import com.selrabex.fotoaikeyboard.download2.PreferenceStore;
import com.selrabex.fotoaikeyboard.instafont.FontDataStore;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.StubServer;

/** Home's Fonts tab: a cool font opens its detail screen, whose download makes it the keyboard's font. */
@RunWith(RobolectricTestRunner.class)
public class FontsJobsTest {
    StubServer server;
    /**
     * Created for each test instance, from the application Robolectric makes for that test.
     */
    Context app = RuntimeEnvironment.getApplication();

    @Before
    public void start() throws Exception {
        server = AppStart.server();
    }

    @After
    public void stop() {
        AppStart.stop(server);
    }

    @Test
    public void aCoolFontOpensItsDetailWhoseDownloadMakesItTheKeyboardsFont() throws Exception {
        AppStart.enableKeyboard(app);
        MainScreenActivity home = Robolectric.buildActivity(MainScreenActivity.class).setup().get();
        // Index 4 is the fifth item of the bottom navigation.
        home.binding.bottomNav.getChildAt(4).performClick();
        // A one-element array lets the await lambda store the list it found, since locals a lambda
        // captures must be effectively final.
        RecyclerView[] fonts = new RecyclerView[1];
        // The wait needs both the view and a bound first row, because the row can appear after the
        // list itself.
        await(() -> (fonts[0] = home.findViewById(R.id.recycler_view)) != null && fonts[0].findViewHolderForAdapterPosition(0) != null);
        // A font is a row, not a whole screen.
        View row = fonts[0].findViewHolderForAdapterPosition(0).itemView;
        // The row must be laid out with a height above zero and below a third of the list's
        // height, so at least three rows would fit.
        assertTrue(row.getHeight() > 0 && row.getHeight() < fonts[0].getHeight() / 3);
        // Clears the starts made so far, so the next peek sees only what the click starts.
        shadowOf(home).clearNextStartedActivities();
        // The first local font (circles); once it is looked up its detail screen opens.
        fonts[0].findViewHolderForAdapterPosition(0).itemView.performClick();
        // Peeking does not remove the intent, so the following getNextStartedActivity still
        // returns it.
        await(() -> shadowOf(home).peekNextStartedActivity() != null);
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(EKInstaFontDetailActivity.class.getName(), next.getComponent().getClassName());
        EKInstaFontDetailActivity detail = Robolectric.buildActivity(EKInstaFontDetailActivity.class, next).setup().get();
        // Its letters, A-Z then a-z.
        await(() -> detail.fontList != null);
        // 26 capitals then 26 small letters, so index 26 holds the first small letter.
        assertEquals(52, detail.fontList.size());
        assertEquals("\u24d0", detail.fontList.get(26));
        // Download (the keyboard is on and picked): the font is saved as the one the keyboard reads.
        detail.binding.downloadLayout.performClick();
        // Advances the main looper one simulated second so delayed work from the click runs before
        // polling.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // await keeps polling until FontDataStore returns this id.
        await(() -> "dsvfaddfsda".equals(FontDataStore.getFancyFontId(app)));
        // getCached falls back to the empty string when nothing is stored, which fails this check.
        assertEquals("simple", PreferenceStore.getCached("", app.getString(R.string.pref_key_fancy_font_type)));
    }

    @Test
    public void thePreviewsPremiumRowOpensThePaywall() {
        // As a pro theme's apply opens it (ActionRunnable 13): no extras.
        EKInstaFontPreviewActivity preview = Robolectric.buildActivity(EKInstaFontPreviewActivity.class).setup().get();
        // The preview is started without extras, so this checks the source string it sends by
        // default.
        preview.findViewById(R.id.clPremium).performClick();
        Intent paywall = shadowOf(preview).getNextStartedActivity();
        assertEquals(PaywallActivity.class.getName(), paywall.getComponent().getClassName());
        assertEquals(app.getString(R.string.screen_cool_font_detail), paywall.getStringExtra(app.getString(R.string.open_from)));
    }
}
