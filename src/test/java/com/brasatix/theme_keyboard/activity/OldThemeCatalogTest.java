/*
 * Drives the theme catalog screens against a local stub server that reads its data from a
 * temporary folder. setUp writes category and theme JSON, a preview image and a theme zip, starts
 * the server and marks the device online, and tearDown stops the server and goes offline again.
 * Each test builds an activity with Robolectric and then polls with until, which idles the main
 * looper between short sleeps so background HTTP results can reach the views. Theme links are
 * stored with a {server} prefix that the served copy turns into the server's URL, while kept reads
 * the file on disk to check what the server itself recorded.
 */
package com.brasatix.theme_keyboard.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.brasatix.theme_keyboard.OldAppTestRunner;
import com.brasatix.theme_keyboard.R;
import com.brasatix.theme_keyboard.constants.AppConstants;
import com.brasatix.theme_keyboard.constants.PathConstants;
import com.brasatix.theme_keyboard.model.HomeThemeResponse;
import com.brasatix.theme_keyboard.model.OnlineCategoryModel;
import com.brasatix.theme_keyboard.prefs.PrefKeys;
import com.brasatix.theme_keyboard.prefs.PrefsHelper;
import com.brasatix.theme_keyboard.utility.Utils;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.imageio.ImageIO;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import stubserver.StubServer;

@RunWith(OldAppTestRunner.class)
public class OldThemeCatalogTest {
    /**
     * A fresh folder for each test, so changes the server writes back, such as hit counts, do not
     * carry over to the next test.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    StubServer server;
    File data;

    /**
     * Builds one theme object as JSON text. The preview and zip links are named after the theme
     * and start with the {server} placeholder, the tags become a JSON array, and userHit is the
     * tag count as a string: theme("1", "Lava", "Warm", "red", "hot") gets tags ["red","hot"] and
     * userHit "2". With no tags the array is [""], and names and tags are pasted in unescaped, so
     * they must not contain quotes.
     */
    static String theme(String id, String name, String category, String... tags) {
        return "{\"_id\":\"" + id + "\",\"name\":\"" + name + "\",\"smallPreview\":\"{server}files/themes/" + name + ".png\","
                + "\"themeZip\":\"{server}files/themes/" + name + ".zip\",\"themeCategory\":[\"" + category + "\"],"
                + "\"themeTag\":[\"" + String.join("\",\"", tags) + "\"],\"isPremium\":false,\"isAvaiableDiffKey\":false,\"userHit\":\"" + tags.length + "\"}";
    }

    /**
     * Encodes an 8 by 8 image filled with one RGB colour as PNG bytes using javax ImageIO; the
     * same bytes serve as the preview and as every entry of the theme zip.
     */
    static byte[] png(int rgb) throws Exception {
        BufferedImage img = new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 8; x++) for (int y = 0; y < 8; y++) img.setRGB(x, y, rgb);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    @Before
    public void setUp() throws Exception {
        data = tmp.newFolder("data");
        File files = new File(data, "files/themes");
        files.mkdirs();
        // Two active categories, Warm with priority 1 and Cold with priority 2, which the themes
        // refer to by name.
        Files.write(new File(data, "theme-categories.json").toPath(),
                "[{\"_id\":\"w\",\"name\":\"Warm\",\"isActive\":true,\"priority\":1},{\"_id\":\"c\",\"name\":\"Cold\",\"isActive\":true,\"priority\":2}]".getBytes(StandardCharsets.UTF_8));
        // Four themes, two per category: Lava and Sun are Warm, Ice and Snow are Cold. Calm is the
        // only tag on two themes, and from their tag counts the userHit values are 2, 1, 2 and 2.
        Files.write(new File(data, "themes.json").toPath(), ("[" + theme("1", "Lava", "Warm", "red", "hot") + "," + theme("2", "Sun", "Warm", "yellow")
                + "," + theme("3", "Ice", "Cold", "blue", "calm") + "," + theme("4", "Snow", "Cold", "white", "calm") + "]").getBytes(StandardCharsets.UTF_8));
        Files.write(new File(files, "Lava.png").toPath(), png(0xCC3300));
        // Only Lava gets a zip, and every entry sits under a Lava/ folder inside it, which is why
        // the download test finds the files under THEMES_DIR + "Lava/Lava/".
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(new File(files, "Lava.zip")))) {
            for (String f : new String[]{"key_unpresed.png", "key_presed.png", "delkey_unpresed.png", "delkey_presed.png", "dotkey_unpresed.png",
                    "dotkey_presed.png", "spacekey_unpresed.png", "spacekey_presed.png", "Top_Icons/ic_menu.webp", "Top_Icons/ic_theme.webp",
                    "Top_Icons/ic_setting.webp", "Top_Icons/ic_emoji.webp", "Top_Icons/ic_voice.webp", "Top_Icons/ic_keyboard.webp",
                    "popup_bg.png", "keyboard_image.webp"}) {
                zip.putNextEntry(new ZipEntry("Lava/" + f));
                zip.write(png(0xCC3300));
            }
            // Added after the images, with an empty Themes array.
            zip.putNextEntry(new ZipEntry("Lava/config.json"));
            zip.write("{\"Themes\":[]}".getBytes(StandardCharsets.UTF_8));
        }
        // Started on the data folder at the fixed StubServer.PORT, so every test in this class
        // uses the same address.
        server = StubServer.start(data, StubServer.PORT);
        // Gives the active network the internet capability so the screens go to the server instead
        // of showing their offline layouts.
        OldThemeScreensTest.online(true);
    }

    @After
    public void tearDown() {
        server.stop();
        OldThemeScreensTest.online(false);
    }

    /** Idles the main looper while the background HTTP call runs, until done holds (ten seconds at most). */
    static void until(BooleanSupplier done) throws InterruptedException {
        // Checks before each round and stops at the first check that holds, otherwise after 600
        // rounds. Each round sleeps 50 ms of real time for the HTTP thread, then advances the
        // paused main looper by 100 ms so posted callbacks run.
        for (int i = 0; i < 600 && !holds(done); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    /** The first theme as the server keeps it. */
    JsonObject kept() {
        try {
            // Reads themes.json again on every call, so a poll sees the server's latest write. The
            // IOException is rethrown unchecked so the method fits in a BooleanSupplier lambda,
            // and holds then counts it as not yet.
            return JsonParser.parseString(new String(Files.readAllBytes(new File(data, "themes.json").toPath()), StandardCharsets.UTF_8)).getAsJsonArray().get(0).getAsJsonObject();
        } catch (java.io.IOException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Treats any RuntimeException from the check as false, so a field that is still null or a list
     * that is still empty keeps the poll going instead of failing the test.
     */
    static boolean holds(BooleanSupplier done) {
        try {
            return done.getAsBoolean();
        } catch (RuntimeException e) {
            return false;
        }
    }

    /**
     * Casts each element to HomeThemeModel, so any other type throws ClassCastException. An ad
     * slot entry has a null name and shows up as null in the result.
     */
    static List<String> names(List<?> themes) {
        List<String> out = new ArrayList<>();
        for (Object t : themes) out.add(((HomeThemeResponse.HomeThemeModel) t).getName());
        return out;
    }

    @Test
    public void categoryListsTheServersThemesOfThatCategory() throws Exception {
        // The title extra picks the category by its name, here Warm.
        Intent i = new Intent(RuntimeEnvironment.getApplication(), CategoryThemeKeyActivity.class).putExtra("title", "Warm").putExtra("from", "home");
        CategoryThemeKeyActivity a = Robolectric.buildActivity(CategoryThemeKeyActivity.class, i).setup().get();
        until(() -> a.adapter.getItemCount() > 0);
        assertEquals(List.of("Lava", "Sun"), names(a.themes));
        // The served preview link has {server} replaced by the server's own URL.
        assertEquals(server.url() + "files/themes/Lava.png", a.themes.get(0).getSmallPreview());
    }

    @Test
    public void categoryWithNativeAdsPutsAnAdSlotAfterEachIntervalOfThemes() throws Exception {
        // Native ads on with an interval of 1, so a slot follows each single theme. For Lava and
        // Sun that gives three entries, with no slot after the last theme.
        Utils.remoteConfig.values.put(AppConstants.NATIVE_ENABLED_KEY, "true");
        Utils.remoteConfig.values.put(AppConstants.NATIVE_INTERVAL_KEY, "1");
        try {
            Intent i = new Intent(RuntimeEnvironment.getApplication(), CategoryThemeKeyActivity.class).putExtra("title", "Warm").putExtra("from", "home");
            CategoryThemeKeyActivity a = Robolectric.buildActivity(CategoryThemeKeyActivity.class, i).setup().get();
            until(() -> a.adapter.getItemCount() > 0);
            // The full-width cell at index 1 is an ad slot, so Sun keeps a single column.
            assertEquals(Arrays.asList("Lava", null, "Sun"), names(a.themes));
        } finally {
            // Removed in finally so later tests see the default remote config even when an
            // assertion fails.
            Utils.remoteConfig.values.remove(AppConstants.NATIVE_ENABLED_KEY);
            Utils.remoteConfig.values.remove(AppConstants.NATIVE_INTERVAL_KEY);
        }
    }

    @Test
    public void tagListsTheServersThemesWithThatTag() throws Exception {
        // Calm is on Ice and Snow only, so both and nothing else are expected.
        Intent i = new Intent(RuntimeEnvironment.getApplication(), TagWiseThemeActivity.class).putExtra("tagName", "calm");
        TagWiseThemeActivity a = Robolectric.buildActivity(TagWiseThemeActivity.class, i).setup().get();
        until(() -> a.themeAdapter != null);
        assertEquals(List.of("Ice", "Snow"), names(a.allThemes));
        assertEquals(2, a.themeAdapter.getItemCount());
    }

    @Test
    public void searchListsCategoriesTagsKeywordsAndTheTagsResults() throws Exception {
        // categoryModels is static, so it is cleared first so that rows left by an earlier test
        // are not counted.
        OnlineSearchThemeActivity.categoryModels.clear();
        Intent i = new Intent(RuntimeEnvironment.getApplication(), OnlineSearchThemeActivity.class).putExtra("tagName", "hot");
        OnlineSearchThemeActivity a = Robolectric.buildActivity(OnlineSearchThemeActivity.class, i).setup().get();
        // Waits for all three loads: both category rows, the tag's results and the keywords.
        until(() -> OnlineSearchThemeActivity.categoryModels.size() == 2 && !a.searchResults.isEmpty() && a.keywords.size() > 0);
        List<String> rows = new ArrayList<>();
        for (OnlineCategoryModel c : OnlineSearchThemeActivity.categoryModels) rows.add(c.getCategoryName() + names(c.getArrayList()));
        // Sorted so the check does not depend on the order the category rows were filled.
        rows.sort(null);
        assertEquals(List.of("Cold[Ice, Snow]", "Warm[Lava, Sun]"), rows);
        // The tags in the order first seen; calm, on two themes, is the most hit.
        assertEquals(List.of("red", "hot", "yellow", "blue", "calm", "white"), a.tagList);
        assertTrue(a.keywords.containsAll(List.of("Lava", "Snow", "calm")));
        // The tagName extra fills the search box, and its results hold only Lava, the one theme
        // tagged hot.
        assertEquals("hot", a.searchEditText.getText().toString());
        assertEquals(List.of("Lava"), names(a.searchResults));
    }

    @Test
    public void themeFoundByNameDownloadsAppliesAndCountsItsHitOnTheServer() throws Exception {
        // With LOAD_FROM_SEARCH set, the detail screen gets the theme by the name extra rather
        // than from a passed model.
        PrefsHelper.putBoolean(RuntimeEnvironment.getApplication(), PrefKeys.LOAD_FROM_SEARCH, true);
        Intent i = new Intent(RuntimeEnvironment.getApplication(), PremiumThemeDetailActivity.class).putExtra("name", "Lava").putExtra("themeNameLog", "Search_Lava").putExtra("from_flg", "");
        PremiumThemeDetailActivity a = Robolectric.buildActivity(PremiumThemeDetailActivity.class, i).setup().get();
        until(() -> a.downloadLink != null);
        assertEquals(server.url() + "files/themes/Lava.zip", a.downloadLink);
        // The related themes come by the found theme's category and tags, less the theme itself.
        until(() -> !a.fetchedThemes.isEmpty());
        // Sun is the only other Warm theme, and no other theme shares red or hot.
        assertEquals(List.of("Sun"), names(a.fetchedThemes));

        // Starts the download and unpacking, then waits for isDownloading to clear.
        a.downloadTheme();
        until(() -> !a.isDownloading);
        // The zip's own Lava/ folder is unpacked inside a Lava folder, giving Lava/Lava/.
        assertTrue(new File(PathConstants.THEMES_DIR + "Lava/Lava/keyboard_image.webp").isFile());
        assertTrue(a.isThemeDownloaded());
        // The downloaded zip is removed once it has been unpacked.
        assertFalse(new File(PathConstants.THEMES_DIR + "Lava.zip").exists());
        until(() -> a.actionText.getText().toString().equals(a.getString(R.string.applied)));
        // The hit is kept on the theme, with its links still on "{server}".
        until(() -> kept().get("userHit").getAsString().equals("3"));
        // Lava started at 2 from its tag count, so one counted hit makes 3.
        assertEquals("3", kept().get("userHit").getAsString());
        assertEquals("{server}files/themes/Lava.zip", kept().get("themeZip").getAsString());
    }

    @Test
    public void aboutsPrivacyLinkOpensThePageTheServerServes() throws Exception {
        // The policy page is written under files/ before the screen opens.
        Files.write(new File(data, "files/privacy_policy.html").toPath(), "<p>Policy</p>".getBytes(StandardCharsets.UTF_8));
        RuntimeEnvironment.getApplication().getContentResolver().acquireContentProviderClient("com.brasatix.theme_keyboard.com.squareup.picasso").close();
        AboutKeyboardActivity a = Robolectric.setupActivity(AboutKeyboardActivity.class);
        // Two seconds of main-looper time let the screen finish its start-up work before the
        // click.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        a.findViewById(R.id.ll_privacy).performClick();
        Intent open = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals(server.url() + "files/privacy_policy.html", open.getDataString());
        // Fetches the opened link over real HTTP to confirm the server serves the page written
        // above.
        try (InputStream in = new URL(open.getDataString()).openStream()) {
            assertEquals("<p>Policy</p>", new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
    }
}
