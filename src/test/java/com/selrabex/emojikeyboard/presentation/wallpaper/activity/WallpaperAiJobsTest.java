/*
 * Robolectric tests cover the full wallpaper screen's per-page content and the AI image result
 * screen. fullWallpaper wraps a category page's JSON in the extras the screen reads, and always
 * opens category wc1 at position 0 of page 1. The first and third tests start the stub server with
 * AppStart.server and stop it in finally; the second starts no server and only marks the device
 * online through OldAppStart. Each wallpaper test reads the first page's fragment by its "f0" tag,
 * and every test waits with await, because the loads finish off the main thread.
 */
package com.selrabex.emojikeyboard.presentation.wallpaper.activity;

import static com.brasatix.theme_keyboard.activity.OldDiyCatalogTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.WallpaperManager;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.selrabex.emojikeyboard.AppStart;
import com.brasatix.theme_keyboard.OldAppStart;
import com.selrabex.common.utilities.base.di.apiModels.AiImageGenerateRequest;
import com.selrabex.fotoaikeyboard.app.util.AbstractBarcodeWriter;
import com.selrabex.fotoaikeyboard.wallpaper2.FullWallpaperFragment;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

import java.net.URL;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class WallpaperAiJobsTest {
    /** MyApp starts Koin in each test's application; Koin's context is global. */
    @After
    public void stopKoin() {
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
    }

    /** The category page's answer, as CatalogAction 11 hands it to the full wallpaper screen. */
    static Intent fullWallpaper(String page) {
        // The page argument is passed unchanged as responseData, so each caller decides which
        // wallpapers the screen lists.
        return new Intent(RuntimeEnvironment.getApplication(), FullWallpaperActivity.class)
                .putExtra("categoryData", "{\"_id\":\"wc1\",\"category\":\"Nature\"}")
                .putExtra("responseData", page).putExtra("position", 0).putExtra("from", "allWallpaper").putExtra("pageIndex", 1);
    }

    @Test
    public void aWallpaperPageListsTheOnesLikeItAndSetsItAsTheWallpaper() throws Exception {
        StubServer server = AppStart.server();
        try {
            // The page is the stub server's own getWallpaper answer for category wc1, page 1, ten
            // per page, so the screen gets the data the app would fetch; this read works only
            // because the server was started just above.
            String page = new String(new URL("http://127.0.0.1:8765/v1/wallpaper/getWallpaper?categoryId=wc1&page=1&perPage=10")
                    .openStream().readAllBytes());
            FullWallpaperActivity activity = Robolectric.buildActivity(FullWallpaperActivity.class, fullWallpaper(page)).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            FullWallpaperFragment first = (FullWallpaperFragment) activity.getSupportFragmentManager().findFragmentByTag("f0");
            // The fragment builds its adapter of similar wallpapers only after its load returns,
            // so the test waits for it before counting.
            await(() -> first.adapter != null);
            // w1 (Forest): w2 shares its category, w3 its "calm" tag.
            assertEquals(2, first.adapter.getItemCount());
            // Success is seen through the shadow WallpaperManager, which must end up holding a
            // bitmap for the system wallpaper.
            first.binding.imgSticker2.performClick();
            WallpaperManager wallpapers = WallpaperManager.getInstance(activity);
            await(() -> shadowOf(wallpapers).getBitmap(WallpaperManager.FLAG_SYSTEM) != null);
        } finally {
            // Stopping in finally frees the server even when an assertion fails, so the next test
            // can start its own.
            server.stop();
        }
    }

    @Test
    public void aWallpaperPageWithoutTheServerShowsItsRetryView() throws Exception {
        // The device is marked online but no server runs, so the page's request has nothing to
        // reach and the retry view should appear.
        OldAppStart.online();
        FullWallpaperActivity activity = Robolectric.buildActivity(FullWallpaperActivity.class,
                fullWallpaper("{\"status\":true,\"totalPage\":1,\"data\":{\"wallpapers\":[{\"_id\":\"w1\"}]}}")).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        FullWallpaperFragment first = (FullWallpaperFragment) activity.getSupportFragmentManager().findFragmentByTag("f0");
        // The retry view turns visible asynchronously, so the test polls for it; the list of
        // similar wallpapers must then stay hidden.
        await(() -> first.binding.dropBtmshtSticker.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, first.binding.rcKeyboard.getVisibility());
    }
    @Test
    public void aGenerateClicksRequestComesBackAsTheServersImage() throws Exception {
        StubServer server = AppStart.server();
        try {
            // What the text-to-image page's Generate (GenerateClickAction 1) stores before it opens the result screen.
            AbstractBarcodeWriter.lastRequest = new AiImageGenerateRequest("a blue sky", "anime", "1:1", true, false);
            ImageGenerateResultActivity result = Robolectric.buildActivity(ImageGenerateResultActivity.class,
                    new Intent(RuntimeEnvironment.getApplication(), ImageGenerateResultActivity.class)).setup().get();
            // wallpaperUrl is set once the server answers; the name must end in _1024x1024.png.
            await(() -> result.wallpaperUrl != null);
            assertTrue(result.wallpaperUrl, result.wallpaperUrl.endsWith("_1024x1024.png"));
            // Share sends the saved image file; Apply sets it as the wallpaper.
            result.findViewById(R.id.ivShare).performClick();
            // Share starts its activity only after saving the image, so the test waits for a
            // recorded start before popping it.
            await(() -> shadowOf(result).peekNextStartedActivity() != null);
            // The started intent is a chooser, and the actual send intent sits inside it under
            // EXTRA_INTENT.
            Intent send = shadowOf(result).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
            assertEquals(Intent.ACTION_SEND, send.getAction());
            // The shared stream must open through the content resolver and hold bytes, which shows
            // the image was written before sharing; try-with-resources closes the stream.
            try (java.io.InputStream saved = result.getContentResolver().openInputStream(send.getParcelableExtra(Intent.EXTRA_STREAM))) {
                assertTrue(saved.readAllBytes().length > 0);
            }
            result.findViewById(R.id.ivApply).performClick();
            // Apply is checked as in the first test, by waiting for a system wallpaper bitmap.
            await(() -> shadowOf(WallpaperManager.getInstance(result)).getBitmap(WallpaperManager.FLAG_SYSTEM) != null);
        } finally {
            server.stop();
        }
    }
}
