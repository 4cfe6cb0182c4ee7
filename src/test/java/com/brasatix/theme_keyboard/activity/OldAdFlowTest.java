/*
 * Tests in which no ad ever fills, checking where each flow then leads: the theme unlock dialog,
 * the DIY save and the touch-effect list. The outcome depends on the ad type keys placed in the
 * static Utils.remoteConfig.values map, which tearDown clears after each test. Only the effect
 * test starts a StubServer, to serve an effect zip from the temporary folder. unlockTheme and
 * useOurKeyboard are static so other test classes can use them.
 */
package com.brasatix.theme_keyboard.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.inputmethod.InputMethodInfo;
import android.view.inputmethod.InputMethodManager;

import com.brasatix.theme_keyboard.OldAppTestRunner;
import com.brasatix.theme_keyboard.R;
import com.brasatix.theme_keyboard.constants.AppConstants;
import com.brasatix.theme_keyboard.constants.PathConstants;
import com.brasatix.theme_keyboard.prefs.PrefKeys;
import com.brasatix.theme_keyboard.prefs.PrefsHelper;
import com.brasatix.theme_keyboard.service.LatineIME;
import com.brasatix.theme_keyboard.utility.Utils;
import com.selrabex.common.utilities.subscription.activity.PayWallActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.net.BindException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Collections;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/** The older version's ad steps: no ad fills, and each screen goes on the way its listener says. */
@RunWith(OldAppTestRunner.class)
public class OldAdFlowTest {
    /**
     * Holds the files the StubServer serves.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    /**
     * Stays null unless the effect test starts it, hence the null check in tearDown.
     */
    StubServer server;

    @After
    public void tearDown() {
        // The config map is static, so an ad type set by one test would otherwise carry into the
        // next.
        Utils.remoteConfig.values.remove(AppConstants.PREMIUM_AD_TYPE_KEY);
        Utils.remoteConfig.values.remove(AppConstants.AD_TYPE_KEY);
        if (server != null) server.stop();
    }

    /** Opens a theme's page and taps its apply button; the unlock dialog's "watch ad" is then tapped. */
    static PremiumThemeDetailActivity unlockTheme(boolean premium) {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        OldThemeScreensTest.online(true);
        Intent in = new Intent(app, PremiumThemeDetailActivity.class).putExtra("name", "Neon").putExtra("themeNameLog", "Home_Neon")
                .putExtra("ThemeModel", "{\"name\":\"Neon\",\"bigPreview\":\"http://localhost/neon.webp\",\"themeDirectDownloadLink\":\"http://localhost/Neon.zip\",\"themeTag\":\"neon\",\"isPremium\":" + premium + "}");
        PremiumThemeDetailActivity a = Robolectric.buildActivity(PremiumThemeDetailActivity.class, in).setup().get();
        // Runs delayed posts from setup before the apply button is tapped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        OldThemeScreensTest.tap(a.applyButton);
        AlertDialog unlock = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(unlock.isShowing());
        assertEquals(a.getString(R.string.unlock_item_message), shadowOf(unlock).getMessage().toString());
        // Tapping apply only opens the dialog; no download has started yet.
        assertFalse(a.isDownloading);
        unlock.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return a;
    }

    @Test
    public void premiumThemeGoesToTheUnlockFlowWhenNoAdFills() {
        // With no ad type configured, a premium theme opens the paywall, does not download and is
        // not marked premium.
        PremiumThemeDetailActivity a = unlockTheme(true);
        assertFalse(a.isDownloading);
        assertEquals(PayWallActivity.class.getName(), OldThemeScreensTest.started());
        assertFalse(PrefsHelper.getBoolean(a, AppConstants.IS_PREMIUM_KEY));
    }

    @Test
    public void premiumThemeDownloadsWhenNoInterstitialFills() {
        // With the interstitial type, a failed interstitial still lets the download go ahead and
        // opens no screen.
        Utils.remoteConfig.values.put(AppConstants.PREMIUM_AD_TYPE_KEY, "admob_interstitial");
        PremiumThemeDetailActivity a = unlockTheme(true);
        assertTrue(a.isDownloading);
        assertNull(OldThemeScreensTest.started());
    }

    @Test
    public void freeThemeDownloadsWhenNoAdFills() {
        assertTrue(unlockTheme(false).isDownloading);
    }

    @Test
    public void diySaveAdGoesOnThroughSaveActionListener() throws Exception {
        CustomDiyActivity a = OldDiyScreensTest.diy();
        // Marks the storage request as settled, so the save can go on after the ad fails.
        a.pendingStorageResult = true;
        int count = PrefsHelper.getInt(a, "customThemeCount", 1);
        a.showSaveAd();
        // The count only goes up once the save has finished, which shows the listener carried on
        // without an ad.
        OldDiyCatalogTest.await(() -> PrefsHelper.getInt(a, "customThemeCount", 1) > count);
    }

    /** Enables and picks the older version's keyboard, as the effect list asks before applying. */
    static void useOurKeyboard() {
        Application app = RuntimeEnvironment.getApplication();
        InputMethodInfo ours = new InputMethodInfo(app.getPackageName(), LatineIME.class.getName(), "Keyboard", null);
        shadowOf((InputMethodManager) app.getSystemService(Context.INPUT_METHOD_SERVICE)).setEnabledInputMethodInfoList(Collections.singletonList(ours));
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.DEFAULT_INPUT_METHOD, ours.getId());
    }

    @Test
    public void premiumEffectDownloadsOnlyForAnInterstitialWhenNoAdFills() throws Exception {
        File data = tmp.getRoot();
        // The {server} prefix comes back as the server's own URL in parsed entries.
        Files.write(new File(data, "effects.json").toPath(), ("[{\"id\":\"e1\",\"name\":\"Snow\",\"preview\":\"\",\"effectZip\":\"{server}files/Snow.zip\",\"isPremium\":true}]").getBytes(StandardCharsets.UTF_8));
        new File(data, "files").mkdirs();
        // A one-entry zip, so the test can check for Snow/flake.png after it is extracted.
        try (ZipOutputStream z = new ZipOutputStream(new FileOutputStream(new File(data, "files/Snow.zip")))) {
            z.putNextEntry(new ZipEntry("Snow/flake.png"));
            z.write(1);
        }
        // Retries while another process holds the port. Each failure sleeps 100 ms, and the error
        // is rethrown once i passes 600, after about 60 s.
        for (int i = 0; server == null; i++) {
            try {
                server = StubServer.start(data, StubServer.PORT);
            } catch (BindException e) {
                if (i > 600) throw e;
                Thread.sleep(100);
            }
        }
        Application app = RuntimeEnvironment.getApplication();
        new File(PathConstants.BASE_DIR).mkdirs();
        OldThemeScreensTest.online(true);
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.CAMERA);
        useOurKeyboard();

        TouchEffectListActivity a = OldThemeScreensTest.start(TouchEffectListActivity.class, "from", 1);
        // Two rows: a "None" row and then Snow.
        OldDiyCatalogTest.await(() -> OldDiyCatalogTest.count(a.effectList) == 2);
        // A RecyclerView only creates view holders once it has been measured and laid out. Without
        // this, findViewHolderForAdapterPosition returns null.
        a.effectList.measure(0, 0);
        a.effectList.layout(0, 0, 1080, 1920);
        a.effectList.findViewHolderForAdapterPosition(1).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // With no ad type set, a premium effect shows the not-available toast and nothing is
        // downloaded.
        assertEquals(a.getString(R.string.ad_not_available), ShadowToast.getTextOfLatestToast());
        assertFalse(new File(a.downloadDir, "Snow").exists());

        // With the interstitial type, the same tap downloads and extracts the zip, stores the
        // extracted folder's path and opens the preview.
        Utils.remoteConfig.values.put(AppConstants.AD_TYPE_KEY, "admob_interstitial");
        a.effectList.findViewHolderForAdapterPosition(1).itemView.performClick();
        OldDiyCatalogTest.await(() -> new File(a.downloadDir, "Snow/flake.png").exists());
        assertEquals(new File(a.downloadDir, "Snow").getAbsolutePath(), PrefsHelper.getString(a, PrefKeys.EFFECT_PATH));
        assertEquals(Diy_Preview_Activity.class.getName(), OldThemeScreensTest.started());
    }
}
