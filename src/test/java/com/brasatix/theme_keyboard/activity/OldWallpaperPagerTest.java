/*
 * Exercises the wallpaper pager without the stub server. The first test serves one PNG from a JDK
 * HttpServer on a free port, passes JSON straight to parseWallpapers, then sets a wallpaper and
 * checks the system wallpaper bitmap. The second opens the pager offline with no data and checks
 * that a download tap leaves it empty and still open. AnalyticsKeys.categoryName and wallpaperList
 * are static, so each test sets or clears them first.
 */
package com.brasatix.theme_keyboard.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.WallpaperManager;
import android.graphics.Bitmap;
import android.os.Looper;
import android.widget.TextView;

import com.brasatix.theme_keyboard.OldAppTestRunner;
import com.brasatix.theme_keyboard.R;
import com.brasatix.theme_keyboard.constants.AnalyticsKeys;
import com.brasatix.theme_keyboard.constants.PathConstants;
import com.brasatix.theme_keyboard.utility.Utils;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.net.InetSocketAddress;

@RunWith(OldAppTestRunner.class)
public class OldWallpaperPagerTest {
    @Test
    public void pagerShowsCategoryWallpapersAndSetDownloadsThenSetsHomeWallpaper() throws Exception {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        // Port 0 makes the system pick a free port, which is read back through getAddress to build
        // the URL.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/w.png", x -> {
            // Sends the exact PNG length as Content-Length, then the bytes, and closes the
            // exchange.
            x.sendResponseHeaders(200, png.size());
            x.getResponseBody().write(png.toByteArray());
            x.close();
        });
        server.start();
        String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/w.png";
        // as WallpaperFirstActivity's category page does before starting the screen
        AnalyticsKeys.categoryName = "Nature";
        // Cleared so that wallpapers kept from another test do not add to the count.
        AnalyticsKeys.wallpaperList.clear();
        // Built offline, then filled by the direct parseWallpapers call below.
        OldThemeScreensTest.online(false);
        WallpaperViewPagerActivity a = Robolectric.buildActivity(WallpaperViewPagerActivity.class).setup().get();
        // Three entries: ids 1 and 3 have categories "Nature" and "nature" and id 2 has "Cars".
        // The count of 2 below means only the Nature ones are kept, with case ignored.
        a.parseWallpapers("{\"data\":[{\"id\":\"1\",\"category\":\"Nature\",\"previewImg\":\"" + url + "\",\"backgroundImg\":\"" + url + "\"},"
                + "{\"id\":\"2\",\"category\":\"Cars\",\"previewImg\":\"" + url + "\",\"backgroundImg\":\"" + url + "\"},"
                + "{\"id\":\"3\",\"category\":\"nature\",\"previewImg\":\"" + url + "\",\"backgroundImg\":\"" + url + "\"}]}");
        // The subtitle is the category name followed by " Wallpapers".
        assertEquals("Nature Wallpapers", ((TextView) a.findViewById(R.id.custom_text_view_subtitle)).getText().toString());
        assertEquals(2, a.adapter.getCount());

        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Utils.getStoragePermissions(true));
        OldThemeScreensTest.online(true);
        a.findViewById(R.id.action_set_wallpaper).performClick();
        File file = new File(PathConstants.WALLPAPER_FOLDER, "Wallpaper_Nature0.png");
        // Up to 250 rounds of a 20 ms sleep followed by a looper idle, ending as soon as the
        // options dialog shows.
        for (int i = 0; i < 250 && !(a.optionsDialog.isShowing()); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Stopped with no delay once the download is over and before the checks.
        server.stop(0);
        // Named from the category and index 0, and the same length as the served PNG.
        assertEquals(png.size(), file.length());
        assertTrue(a.optionsDialog.isShowing());
        // The dialog's set-wallpaper button closes the dialog and sets the home-screen bitmap,
        // read back through the WallpaperManager shadow.
        a.binding.setWallpaperButton.performClick();
        assertFalse(a.optionsDialog.isShowing());
        assertNotNull(shadowOf(WallpaperManager.getInstance(app)).getBitmap(WallpaperManager.FLAG_SYSTEM));
        file.delete();
        AnalyticsKeys.categoryName = "";
    }

    @Test
    public void actionOnAPagerOpenedOfflineDoesNothingOnceOnline() {
        AnalyticsKeys.wallpaperList.clear();
        OldThemeScreensTest.online(false);
        WallpaperViewPagerActivity a = Robolectric.buildActivity(WallpaperViewPagerActivity.class).setup().get();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Utils.getStoragePermissions(true));
        OldThemeScreensTest.online(true);
        a.findViewById(R.id.action_download).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // With no wallpapers loaded the tap changes nothing and the screen stays open.
        assertTrue(a.wallpapers.isEmpty());
        assertFalse(a.isFinishing());
    }
}
