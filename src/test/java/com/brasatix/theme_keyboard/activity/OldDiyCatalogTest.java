/*
 * Tests that catalog screens fill their lists from a local StubServer serving JSON and files
 * written into a temporary folder, then download an item and check the files, prefs and next
 * screen. startServer writes every fixture and then binds the server, retrying while the port is
 * busy, and stopServer shuts it down. The HTTP calls run on their own threads, so tests poll with
 * await, which keeps draining the main looper until a condition holds. font and pack build the
 * JSON entries, with each file URL under the {server} prefix.
 */
package com.brasatix.theme_keyboard.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brasatix.theme_keyboard.OldAppTestRunner;
import com.brasatix.theme_keyboard.R;
import com.brasatix.theme_keyboard.constants.PathConstants;
import com.brasatix.theme_keyboard.model.FancyFont;
import com.brasatix.theme_keyboard.model.FancyFontModel;
import com.brasatix.theme_keyboard.prefs.PrefKeys;
import com.brasatix.theme_keyboard.prefs.PrefsHelper;
import com.brasatix.theme_keyboard.sticker.activity.WAStickerDetailInfoActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.BindException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import stubserver.StubServer;

/** The older version's font, fancy-font, sound, effect and sticker screens fill from the server replacement. */
@RunWith(OldAppTestRunner.class)
public class OldDiyCatalogTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    StubServer server;
    /**
     * The root folder the server serves; write() resolves names against it.
     */
    File data;

    @Before
    public void startServer() throws Exception {
        data = tmp.getRoot();
        // Birdie is free and Quill is premium. Only Birdie's .ttf is written, because only Birdie
        // is downloaded.
        write("fonts.json", "[" + font("f1", "Birdie", false) + "," + font("f2", "Quill", true) + "]");
        write("files/fonts/Birdie.ttf", "font bytes");
        write("sounds.json", "[{\"id\":\"s1\",\"name\":\"tick\",\"preview\":\"\",\"mp3file\":\"{server}files/tick.wav\",\"isPremium\":false},"
                + "{\"id\":\"s2\",\"name\":\"tock\",\"preview\":\"\",\"mp3file\":\"{server}files/tock.wav\",\"isPremium\":true}]");
        write("effects.json", "[{\"id\":\"e1\",\"name\":\"Snow\",\"preview\":\"\",\"effectZip\":\"{server}files/Snow.zip\",\"isPremium\":false}]");
        write("files/Snow.zip", "zip bytes");
        // Only Birds gets a zip: a real archive with three .webp entries matching its count of 3.
        write("stickers.json", "[" + pack("p1", "Birds", 3) + "," + pack("p2", "Fish", 4) + "]");
        // write() first creates an empty file so its folders exist. The zip stream then overwrites
        // it.
        try (ZipOutputStream z = new ZipOutputStream(new FileOutputStream(write("files/stickers/Birds/Birds.zip", "")))) {
            for (int i = 0; i < 3; i++) {
                z.putNextEntry(new ZipEntry("Birds/" + i + ".webp"));
                z.write(("sticker " + i).getBytes(StandardCharsets.UTF_8));
            }
        }
        write("fancy-fonts.json", "[{\"name\":\"wide\",\"fontFile\":\"{server}files/wide.txt\"}]");
        // The file holds escape sequences as plain text, one per line. The fancy-font test expects
        // them back as the characters they spell.
        write("files/wide.txt", "\\uff41\n\\uff42\n");
        // Screens save downloads under this folder, which must exist first.
        new File(PathConstants.BASE_DIR).mkdirs();
        OldThemeScreensTest.online(true);
        // Granted by default. The font test denies it again to exercise the request path.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        // Another build on this machine may hold the port for a while.
        for (int i = 0; server == null; i++) {
            try {
                server = StubServer.start(data, StubServer.PORT);
            } catch (BindException e) {
                if (i > 600) throw e;
                Thread.sleep(100);
            }
        }
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /**
     * Overwrites any existing file and creates missing folders. It returns the file so callers can
     * reopen it.
     */
    File write(String name, String text) throws IOException {
        File f = new File(data, name);
        f.getParentFile().mkdirs();
        Files.write(f.toPath(), text.getBytes(StandardCharsets.UTF_8));
        return f;
    }

    /**
     * For example, font("f1", "Birdie", false) points fontFile at {server}files/fonts/Birdie.ttf,
     * which startServer writes.
     */
    static String font(String id, String name, boolean premium) {
        return "{\"id\":\"" + id + "\",\"name\":\"" + name + "\",\"fontFile\":\"{server}files/fonts/" + name + ".ttf\",\"smallPreview\":\"\",\"isPremium\":" + premium + "}";
    }

    /**
     * count is written as a quoted string. bigPreview is the pack's folder, and stickerZip is
     * <name>/<name>.zip inside it.
     */
    static String pack(String id, String name, int count) {
        return "{\"_id\":\"" + id + "\",\"name\":\"" + name + "\",\"bigPreview\":\"{server}files/stickers/" + name + "/\",\"count\":\"" + count
                + "\",\"stickerZip\":\"{server}files/stickers/" + name + "/" + name + ".zip\",\"isPremium\":false}";
    }

    /** Runs the main looper until the condition holds, while the HTTP calls run on their own threads. */
    public static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 600 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertTrue(done.getAsBoolean());
    }

    static int count(RecyclerView list) {
        // Returns 0 before an adapter is attached, so await can poll a list that is not ready yet.
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    @Test
    public void fontsListTheServersFontsAndATapDownloadsOne() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        OnlineFontActivity a = OldThemeScreensTest.start(OnlineFontActivity.class, "from", 2);
        // Three rows for two fonts: row 0 is an extra entry, so Birdie is at 1 and Quill at 2.
        await(() -> count(a.fontRecyclerView) == 3);
        assertEquals("Birdie", a.fontList.get(1).getName());
        assertTrue(a.fontList.get(2).isPremium());

        a.fontRecyclerView.measure(0, 0);
        a.fontRecyclerView.layout(0, 0, 1080, 1920);
        a.fontRecyclerView.findViewHolderForAdapterPosition(1).itemView.performClick();
        // Without the storage permission the tap asks for it; the download goes on once it is granted.
        assertArrayEquals(new String[]{Manifest.permission.READ_MEDIA_IMAGES}, shadowOf(a).getLastRequestedPermission().requestedPermissions);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        // Regaining focus makes the screen check the permission again and go on with the pending
        // download.
        a.onWindowFocusChanged(true);
        // The font is saved under its bare name, with no extension.
        File font = new File(PathConstants.BASE_PATH + PathConstants.FONT_FOLDER + "Birdie");
        await(() -> "Birdie".equals(PrefsHelper.getString(a, PrefKeys.FONT_NAME)));
        assertEquals("font bytes", new String(Files.readAllBytes(font.toPath()), StandardCharsets.UTF_8));
        assertEquals(Diy_Preview_Activity.class.getName(), OldThemeScreensTest.started());
    }

    @Test
    public void fancyFontsListTheServersAndATapDownloadsOne() throws Exception {
        FancyFontDownActivity a = Robolectric.setupActivity(FancyFontDownActivity.class);
        await(() -> a.fontModels.size() == 1);
        FancyFontModel model = (FancyFontModel) a.fontModels.get(0);
        assertEquals("wide", model.getFileName());
        // The table count is read before the tap, so the new table is the one at index tables.
        int tables = FancyFont.stringarr.size();
        a.fontAdapter.getView(0, null, a.fontListView).performClick();
        // isOffline turns true once the download has finished.
        await(() -> model.isOffline());
        assertEquals(tables + 1, FancyFont.stringarr.size());
        assertArrayEquals(new String[]{"\uff41", "\uff42"}, java.util.Arrays.copyOf(FancyFont.stringarr.get(tables), 2));
        assertTrue(new File(PathConstants.APP_DIR + "Fancy_Font/wide.txt").isFile());
    }

    @Test
    public void fancyFontWithDigitsKeepsAllItsSixtyTwoGlyphs() throws Exception {
        write("fancy-fonts.json", "[{\"name\":\"digits\",\"fontFile\":\"{server}files/digits.txt\"}]");
        StringBuilder glyphs = new StringBuilder();
        // Writes 62 lines, "g0" to "g61".
        for (int i = 0; i < 62; i++) glyphs.append("g").append(i).append('\n');
        write("files/digits.txt", glyphs.toString());
        FancyFontDownActivity a = Robolectric.setupActivity(FancyFontDownActivity.class);
        await(() -> a.fontModels.size() == 1);
        FancyFontModel model = (FancyFontModel) a.fontModels.get(0);
        int tables = FancyFont.stringarr.size();
        a.fontAdapter.getView(0, null, a.fontListView).performClick();
        await(() -> model.isOffline());
        // The last of the 62 lines is still present at index 61.
        assertEquals("g61", FancyFont.stringarr.get(tables)[61]);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void soundsAndEffectsListTheServersItems() throws Exception {
        SoundsListActivity sounds = OldThemeScreensTest.start(SoundsListActivity.class, "from", 0);
        await(() -> count(sounds.findViewById(R.id.rv_sounds)) == 2);
        assertEquals("tock", sounds.list.get(1).getName());
        RecyclerView grid = sounds.findViewById(R.id.rv_sounds);
        // Exactly 320 px wide; a height spec of 0 means unspecified.
        grid.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY), 0);
        grid.layout(0, 0, 320, 400);
        // a name stays whole on one line in its sixth of the grid
        TextView tock = (TextView) grid.findViewHolderForAdapterPosition(1).itemView;
        assertEquals(1, tock.getLineCount());
        assertEquals(0, tock.getLayout().getEllipsisCount(0));

        TouchEffectListActivity effects = OldThemeScreensTest.start(TouchEffectListActivity.class, "from", 1);
        // As on the other effect screen, there is a "None" row before the single server effect, so
        // Snow is at index 1.
        await(() -> count(effects.effectList) == 2);
        assertEquals("Snow", effects.effects.get(1).getName());
        // The first server effect sits after the "None" row and is applied when picked.
        OldAdFlowTest.useOurKeyboard();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        effects.checkPermissionAndApply(1);
        await(() -> PrefsHelper.getInt(effects, PrefKeys.EFFECT_POSITION) == 1 && PrefsHelper.getBoolean(effects, PrefKeys.EFFECT_ENABLED));
    }

    @Test
    public void stickerPushFetchesThePackByNameAndDownloadsIt() throws Exception {
        // This flag and the "name" extra make the screen fetch the pack by name instead of reading
        // a full model.
        PrefsHelper.putBoolean(RuntimeEnvironment.getApplication(), PrefKeys.KEY_FROM_INTENT, true);
        Intent i = new Intent(RuntimeEnvironment.getApplication(), WAStickerDetailInfoActivity.class).putExtra("name", "Birds");
        WAStickerDetailInfoActivity a = Robolectric.buildActivity(WAStickerDetailInfoActivity.class, i).setup().get();
        RecyclerView grid = a.findViewById(R.id.stickerRecyclerView);
        // Three rows, matching the pack's count of 3.
        await(() -> count(grid) == 3);
        assertEquals("Birds", ((TextView) a.findViewById(R.id.title_text)).getText().toString());
        assertEquals(server.url() + "files/stickers/Birds/Birds.zip", a.stickerZipUrl);

        // Downloads the zip and extracts it into PACKS_DIR/Birds/.
        a.showDownloadDialog();
        File sticker = new File(PathConstants.PACKS_DIR + "Birds/2.webp");
        await(sticker::isFile);
        assertEquals("sticker 2", new String(Files.readAllBytes(sticker.toPath()), StandardCharsets.UTF_8));
    }

    @Test
    public void stickerPushWhoseFetchFailsLoadsThePackByNameOnRetry() throws Exception {
        // The server is stopped first, so the fetch by name fails and the error layout shows.
        server.stop();
        PrefsHelper.putBoolean(RuntimeEnvironment.getApplication(), PrefKeys.KEY_FROM_INTENT, true);
        Intent i = new Intent(RuntimeEnvironment.getApplication(), WAStickerDetailInfoActivity.class).putExtra("name", "Birds");
        WAStickerDetailInfoActivity a = Robolectric.buildActivity(WAStickerDetailInfoActivity.class, i).setup().get();
        await(() -> a.findViewById(R.id.error_layout).getVisibility() == View.VISIBLE);
        // Cleared so that startServer binds a new server; it also rewrites the fixtures.
        server = null;
        startServer();
        org.robolectric.shadows.ShadowSystemClock.advanceBy(java.time.Duration.ofSeconds(1));
        ((android.view.ViewGroup) a.findViewById(R.id.retry_button)).getChildAt(0).performClick();
        await(() -> count(a.findViewById(R.id.stickerRecyclerView)) == 3);
        assertEquals("Birds", ((TextView) a.findViewById(R.id.title_text)).getText().toString());
    }

    @Test
    public void stickerPackWhoseKeptZipIsBrokenDownloadsOnTheNextTap() throws Exception {
        PrefsHelper.putBoolean(RuntimeEnvironment.getApplication(), PrefKeys.KEY_FROM_INTENT, true);
        Intent i = new Intent(RuntimeEnvironment.getApplication(), WAStickerDetailInfoActivity.class).putExtra("name", "Birds");
        WAStickerDetailInfoActivity a = Robolectric.buildActivity(WAStickerDetailInfoActivity.class, i).setup().get();
        await(() -> a.stickerZipUrl != null);
        // Clears any pack a previous test extracted, so only the broken zip below is present.
        a.deletePack(new File(PathConstants.PACKS_DIR + "Birds"));
        new File(PathConstants.PACKS_DIR).mkdirs();
        File zip = new File(PathConstants.PACKS_DIR + "Birds.zip");
        // A file that is not a valid zip, kept where a downloaded pack zip would sit.
        Files.write(zip.toPath(), "cut off".getBytes(StandardCharsets.UTF_8));
        try {
            a.showDownloadDialog();
            // The first call does not treat the broken zip as a download and leaves the status on
            // "download". The second call fetches the pack again.
            assertEquals(a.getString(R.string.download), ((TextView) a.findViewById(R.id.status_text)).getText().toString());
            a.showDownloadDialog();
            await(new File(PathConstants.PACKS_DIR + "Birds/2.webp")::isFile);
        } finally {
            // PACKS_DIR is not inside the temporary folder, so the broken zip is removed to keep
            // it from affecting later tests.
            zip.delete();
        }
    }
}
