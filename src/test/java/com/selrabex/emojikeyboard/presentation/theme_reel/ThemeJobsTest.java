/*
 * Robolectric tests drive the theme reel screen against a stub server that each test starts
 * through openReel, and the @After hook hands that server to AppStart.stop. openReel builds the
 * reel for theme t1 with the static reel intent helper, then waits until the list adapter holds
 * items, so every test begins with a loaded list. Two tests lay out the list, tap the first row's
 * download control and follow the bottom sheet through the download: one checks that Apply stores
 * the theme model and launches the keyboard test screen, the other that the progress bar ends at
 * 100. The third checks that the pro button leads to the paywall.
 */
package com.selrabex.emojikeyboard.presentation.theme_reel;

import static com.brasatix.theme_keyboard.activity.OldDiyCatalogTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.selrabex.emojikeyboard.AppStart;
import com.selrabex.common.utilities.base.base.CustomEmojiProgressBar;
import com.selrabex.common.utilities.base.payWall.activity.PaywallActivity;
import com.selrabex.diy.presentation.diy.ui.EKTestKeyboardActivity;
import com.selrabex.fotoaikeyboard.download2.PreferenceStore;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

import kotlinx.coroutines.Job;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class ThemeJobsTest {
    StubServer server;

    @After
    public void stop() {
        // Runs after each test, whether it passed or failed, so the next test's openReel starts
        // its own server.
        AppStart.stop(server);
    }

    /** The home's theme list opens a hot theme's reel as ThemeNavigator does (the theme's id, no list: it is fetched). */
    static Intent reel(Class<?> screen, String id) {
        // The extra's key comes from the api_key_theme_id string resource rather than a literal,
        // so the test and the screen share one key.
        Context c = RuntimeEnvironment.getApplication();
        return new Intent(c, screen).putExtra(c.getString(R.string.api_key_theme_id), id);
    }

    /** The server runs, the device is online: t1's reel with the server's themes. */
    EKThemeReelActivity openReel() throws Exception {
        server = AppStart.server();
        // setup() takes the activity through create, start and resume, so the list starts loading
        // before the await below.
        EKThemeReelActivity reel = Robolectric.buildActivity(EKThemeReelActivity.class, reel(EKThemeReelActivity.class, "t1")).setup().get();
        // The adapter fills asynchronously from the server, so await polls until at least one item
        // exists; without this the tests would see an empty list.
        await(() -> ((RecyclerView) reel.binding.rvThemes).getAdapter().getItemCount() > 0);
        return reel;
    }

    @Test
    public void aHotThemeOpensInItsReelDownloadsAndApplies() throws Exception {
        EKThemeReelActivity reel = openReel();
        RecyclerView list = (RecyclerView) reel.binding.rvThemes;
        // The stub server's theme list yields four items.
        assertEquals(4, list.getAdapter().getItemCount());
        // RecyclerView creates item views only during layout, and the test never attaches the list
        // to a real window, so an explicit 1080 by 1920 measure and layout is needed before
        // getChildAt(0) returns the first row.
        list.measure(1080, 1920);
        list.layout(0, 0, 1080, 1920);
        list.getChildAt(0).findViewById(R.id.rlDownload).performClick();
        // The sheet appears asynchronously after the tap, so the test waits for it to exist and to
        // be showing before reading its action view.
        await(() -> reel.bottomSheet != null && reel.bottomSheet.isShowing());
        assertEquals(View.VISIBLE, ((View) reel.bottomSheet.binding.actionView).getVisibility());
        // Download: the server's zip, unzipped, its row saved; then Apply.
        ((View) reel.bottomSheet.binding.actionView).performClick();
        // downloadedTheme is set only once the zip has been fetched, unzipped and saved, so
        // polling it is how the test knows the download finished.
        await(() -> reel.downloadedTheme != null);
        assertEquals("t1", reel.downloadedTheme.getThemeId());
        ((View) reel.bottomSheet.binding.applyView).performClick();
        // After Apply, the static call given the activity must answer "t1", the theme just
        // downloaded.
        assertEquals("t1", com.facebook.appevents.OyIbF7L6XB.OooO0oo(reel));
        String model = PreferenceStore.getString("", reel.getString(R.string.pref_key_theme_model));
        // The model string is also the assertion message, so a failure shows what Apply actually
        // stored.
        assertTrue(model, model.contains(reel.downloadedTheme.getThemePath() + "/key/drawable/"));
        // getNextStartedActivity pops the first start recorded on the activity's shadow, which
        // must be the keyboard test screen.
        assertEquals(EKTestKeyboardActivity.class.getName(), shadowOf(reel).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aFinishedDownloadsBarStaysAtAHundred() throws Exception {
        EKThemeReelActivity reel = openReel();
        RecyclerView list = (RecyclerView) reel.binding.rvThemes;
        list.measure(1080, 1920);
        list.layout(0, 0, 1080, 1920);
        list.getChildAt(0).findViewById(R.id.rlDownload).performClick();
        await(() -> reel.bottomSheet != null && reel.bottomSheet.isShowing());
        ((View) reel.bottomSheet.binding.actionView).performClick();
        // downloadJob is read right after the tap, while the download runs, so the test holds this
        // download's poller and can wait on that job itself.
        Job poller = reel.downloadJob;
        await(() -> reel.downloadedTheme != null);
        // The poller's job is cancelled at the end: once it has stopped, no step it queued may pull the bar back below 100.
        await(poller::isCompleted);
        // Idling the main looper runs any progress updates still queued after the job ended, so
        // the assertion sees the bar's final text.
        shadowOf(Looper.getMainLooper()).idle();
        CustomEmojiProgressBar bar = (CustomEmojiProgressBar) reel.bottomSheet.binding.labelView;
        // The expected label is built from downloading_percent_value with 100, so it matches only
        // if the last update left the bar at a hundred.
        assertEquals(reel.getString(R.string.downloading_percent_value, 100), bar.txtStatus.getText().toString());
    }

    @Test
    public void theProButtonOpensThePaywallWhileUnpaid() throws Exception {
        EKThemeReelActivity reel = openReel();
        View pro = (View) reel.binding.imgPro;
        assertEquals(View.VISIBLE, pro.getVisibility());
        pro.performClick();
        // The click records a start of PaywallActivity, which the activity's shadow hands back.
        assertEquals(PaywallActivity.class.getName(), shadowOf(reel).getNextStartedActivity().getComponent().getClassName());
    }
}
