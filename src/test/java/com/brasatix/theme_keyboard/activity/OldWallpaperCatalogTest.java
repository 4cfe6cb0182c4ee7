/*
 * Runs the wallpaper browser against the stub server. startServer writes two categories, three
 * wallpapers that all point at one 4 by 4 PNG, and the image itself, then starts the server on the
 * temporary folder. One test follows a category into the pager and downloads a wallpaper,
 * comparing the saved file's size with the served PNG, and the other stops the server first and
 * expects the error layout. Waiting uses OldDiyCatalogTest.await, and stopServer resets the static
 * AnalyticsKeys state the screens share.
 */
package com.brasatix.theme_keyboard.activity;

import static com.brasatix.theme_keyboard.activity.OldDiyCatalogTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.brasatix.theme_keyboard.OldAppTestRunner;
import com.brasatix.theme_keyboard.R;
import com.brasatix.theme_keyboard.constants.AnalyticsKeys;
import com.brasatix.theme_keyboard.constants.PathConstants;
import com.brasatix.theme_keyboard.utility.Utils;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;

import stubserver.StubServer;

@RunWith(OldAppTestRunner.class)
public class OldWallpaperCatalogTest {
    @Rule
    public TemporaryFolder dir = new TemporaryFolder();
    private StubServer server;
    /**
     * Kept as a field so the download check can compare the saved file's length with the size
     * served.
     */
    private final ByteArrayOutputStream png = new ByteArrayOutputStream();

    @Before
    public void startServer() throws Exception {
        File data = dir.getRoot();
        Files.write(new File(data, "wallpaper-categories.json").toPath(),
                "[{\"_id\":\"c1\",\"name\":\"Hills\"},{\"_id\":\"c2\",\"name\":\"Rivers\"}]".getBytes(StandardCharsets.UTF_8));
        // Hills (c1) holds w1 and w3 and Rivers (c2) holds w2, so opening Hills shows two
        // wallpapers.
        Files.write(new File(data, "wallpapers.json").toPath(), ("["
                + "{\"_id\":\"w1\",\"categoryId\":\"c1\",\"wallPaperBigPreview\":\"{server}files/wallpapers/h.png\",\"wallPaperSmallPreview\":\"{server}files/wallpapers/h.png\"},"
                + "{\"_id\":\"w2\",\"categoryId\":\"c2\",\"wallPaperBigPreview\":\"{server}files/wallpapers/h.png\",\"wallPaperSmallPreview\":\"{server}files/wallpapers/h.png\"},"
                + "{\"_id\":\"w3\",\"categoryId\":\"c1\",\"wallPaperBigPreview\":\"{server}files/wallpapers/h.png\",\"wallPaperSmallPreview\":\"{server}files/wallpapers/h.png\"}]")
                .getBytes(StandardCharsets.UTF_8));
        // Robolectric's Bitmap encodes the image, so the served bytes come from the same code path
        // the app uses.
        Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        new File(data, "files/wallpapers").mkdirs();
        Files.write(new File(data, "files/wallpapers/h.png").toPath(), png.toByteArray());
        server = StubServer.start(data, StubServer.PORT);
    }

    @After
    public void stopServer() {
        // server is null when a test has already stopped it itself.
        if (server != null) server.stop();
        // Static state written by the screens, reset so the next test starts clean.
        AnalyticsKeys.categoryName = "";
        AnalyticsKeys.wallpaperList.clear();
    }

    @Test
    public void categoriesListFromServerAndOneOpensItsWallpapersWhichDownload() throws Exception {
        OldThemeScreensTest.online(true);
        WallpaperFirstActivity a = Robolectric.buildActivity(WallpaperFirstActivity.class).setup().get();
        await(() -> a.viewPager.getAdapter() != null);
        assertEquals(Arrays.asList("Hills", "Rivers"), a.categoryNames);
        assertEquals(View.GONE, a.progressBar.getVisibility());
        assertEquals(View.GONE, a.errorLayout.getVisibility());

        // Category pages are added as fragments after the adapter is set, so this second wait is
        // needed before one is clicked.
        await(() -> !a.getSupportFragmentManager().getFragments().isEmpty());
        // The first page is Hills, whose click starts WallpaperViewPagerActivity with its two
        // wallpapers.
        Fragment page = a.getSupportFragmentManager().getFragments().get(0);
        page.requireView().performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(WallpaperViewPagerActivity.class.getName(), next.getComponent().getClassName());
        WallpaperViewPagerActivity w = Robolectric.buildActivity(WallpaperViewPagerActivity.class, next).setup().get();
        await(() -> w.adapter != null);
        assertNotNull(w.adapter);
        assertEquals(2, w.adapter.getCount());

        // Storage permissions are granted before the tap so the download goes ahead instead of
        // asking.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Utils.getStoragePermissions(true));
        w.findViewById(R.id.action_download).performClick();
        // Named from the category and the wallpaper's index: Hills at index 0 gives
        // Wallpaper_Hills0.png.
        File file = new File(PathConstants.WALLPAPER_FOLDER, "Wallpaper_Hills0.png");
        // The options dialog showing is taken as the end of the download before the file's length
        // is checked.
        await(() -> w.optionsDialog != null && w.optionsDialog.isShowing());
        assertEquals(png.size(), file.length());
        // Deleted so a later run does not find a leftover file.
        file.delete();
    }

    @Test
    public void categoriesShowErrorWhenServerIsDown() throws Exception {
        // Stopped and set to null so stopServer does not stop it a second time.
        server.stop();
        server = null;
        OldThemeScreensTest.online(true);
        WallpaperFirstActivity a = Robolectric.buildActivity(WallpaperFirstActivity.class).setup().get();
        await(() -> a.errorLayout.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, a.errorLayout.getVisibility());
        assertEquals(View.GONE, a.progressBar.getVisibility());
        assertEquals(0, a.categoryNames.size());
    }
}
