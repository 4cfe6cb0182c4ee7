/*
 * Checks the keyboard's bundled default theme. With no theme stored, the keyboard and the home
 * screen each end up with a theme named Default, store it under the theme-model preference and
 * unpack its key images. An archive that is cut short fails the copy and leaves neither the
 * archive nor the folder behind, and a theme already stored is kept while only the emoji data is
 * copied. Each test waits on a value that background work sets before it asserts.
 */
package com.selrabex.fotoaikeyboard.filecleanup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.selrabex.emojikeyboard.AppStart;
import com.brasatix.theme_keyboard.activity.OldDiyCatalogTest;
import com.selrabex.emojikeyboard.activity.MainScreenActivity;
import com.selrabex.emojikeyboard.keyboardBase.latin.ImeHarness;
import com.selrabex.emojikeyboard.keyboardBase.latin.LatinIME;
import com.selrabex.fotoaikeyboard.bindings.MainKeyboardBinding;
import com.selrabex.fotoaikeyboard.download2.PreferenceStore;
import com.selrabex.fotoaikeyboard.util7.AppUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

@RunWith(RobolectricTestRunner.class)
public class DefaultThemeJobsTest {
    @After
    public void tearDown() {
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
        // Room's singleton is static, so it is cleared, like Koin, for the next test's
        // application.
        com.selrabex.common.utilities.base.room.RoomAppSingleton.instance = null;
    }

    @Test
    public void withNoThemeAppliedTheKeyboardTakesTheBundledDefaultThemeAndOpensItsPanels() throws Exception {
        ImeHarness h = new ImeHarness();
        LatinIME ime = h.ime;
        // themeInfo is set only once the default theme has been applied, so the assertions wait
        // for it.
        OldDiyCatalogTest.await(() -> ime.keyboardManager.themeInfo != null);
        assertEquals("Default", ime.themeModel.getTheme_name());
        // The theme's normal-key image must exist on disk inside the theme's own folder.
        assertTrue(new File(ime.themeModel.getTheme_path(), ime.themeModel.getKeyboard_key_data().getNormal_key()).exists());
        assertTrue(((String) PreferenceStore.getString("", ime.getString(R.string.pref_key_theme_model))).contains("\"Default\""));
        // Its keys type: a tap on the key q reaches the field (a capital at the field's start).
        com.selrabex.emojikeyboard.keyboardBase.keyboard.MainKeyboardView keys = ime.keyboardManager.getMainKeyboardView();
        for (Object item : keys.getKeyboard().items) {
            com.selrabex.fotoaikeyboard.keyboardpanel.Key key = (com.selrabex.fotoaikeyboard.keyboardpanel.Key) item;
            // Lower-cased so the key matches whether the layout holds q or Q.
            if (Character.toLowerCase(key.code) == 'q') {
                // Key coordinates are relative to the keyboard's content, so padding is added and
                // the touch lands on the key's centre; for example, padding 4, x 10 and width 40
                // give x = 4 + 10 + 20 = 34.
                float x = keys.getPaddingLeft() + key.x + key.width / 2f, y = keys.getPaddingTop() + key.y + key.height / 2f;
                long t = android.os.SystemClock.uptimeMillis();
                keys.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
                // A down and an up at the same point, 40 ms apart, make a tap.
                keys.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 40, android.view.MotionEvent.ACTION_UP, x, y, 0));
            }
        }
        ImeHarness.idle();
        // A capital because the tap comes at the start of the field.
        assertEquals("Q", h.text());
        // The toolbar's sticker icon opens the emoji panel in the theme's colours.
        ((MainKeyboardBinding) ime.keyboardManager.bindingHolder.binding).imageTwenty.performClick();
        ImeHarness.idle();
        assertEquals(View.VISIBLE, ime.keyboardInputController.rapidFirePanelView.getVisibility());
        // The selected tint is opaque white as an ARGB int.
        assertEquals(0xFFFFFFFF, ime.keyboardInputController.selectedTint);
    }

    @Test
    public void homesFirstStartAppliesTheDefaultTheme() throws Exception {
        // Runs before the activity is built, so its first start sees the device setup.
        AppStart.device();
        MainScreenActivity home = Robolectric.buildActivity(MainScreenActivity.class).setup().get();
        // Waits for the home screen to finish applying the theme in the background.
        OldDiyCatalogTest.await(() -> home.themeInfo != null);
        assertEquals("Default", home.themeInfo.getTheme_name());
        assertTrue(((String) PreferenceStore.getString("", home.getString(R.string.pref_key_theme_model))).contains("\"Default\""));
    }

    @Test
    public void aTruncatedThemeArchiveFailsTheCopyInsteadOfPassingForExtracted() throws Exception {
        java.io.ByteArrayOutputStream bytes = new java.io.ByteArrayOutputStream();
        try (java.util.zip.ZipOutputStream zip = new java.util.zip.ZipOutputStream(bytes)) {
            zip.putNextEntry(new java.util.zip.ZipEntry("Neon/data.json"));
            // Two thousand repeated records make the entry long enough that cutting the compressed
            // bytes in half falls mid-entry.
            for (int i = 0; i < 2000; i++) zip.write(("{\"theme_name\":\"Neon " + i + "\"}").getBytes());
        }
        // Half the archive's bytes: the entry's data and the zip's closing records are both cut.
        byte[] truncated = java.util.Arrays.copyOf(bytes.toByteArray(), bytes.size() / 2);
        File folder = new File(RuntimeEnvironment.getApplication().getCacheDir(), "Neon");
        String archive = folder.getPath() + ".zip";
        // copyStreamTo must throw an IOException rather than return as if the theme were
        // extracted.
        org.junit.Assert.assertThrows(java.io.IOException.class, () -> ThemeUtils.copyStreamTo(new java.io.ByteArrayInputStream(truncated), new java.io.FileOutputStream(archive), archive, folder.getPath()));
        // Both the partial archive and the extraction folder must be gone after the failure.
        assertTrue(!new File(archive).exists() && !folder.exists());
    }

    @Test
    public void anAppliedThemeStaysAndOnlyTheEmojiDataIsCopied() throws Exception {
        android.content.ContextWrapper app = RuntimeEnvironment.getApplication();
        // A Default theme folder already exists, as after an earlier install.
        new File(AppUtils.getThemeFolder(app), "Default").mkdirs();
        PreferenceStore.put("{\"theme_name\":\"Neon\"}", app.getString(R.string.pref_key_theme_model));
        List<Object> reported = new ArrayList<>();
        // The callback records each theme name reported as applied.
        ThemeUtils.initDefaultThemes(app, (model, name) -> reported.add(name));
        // Waits until the kaomoji data file has been written, the emoji data copy this test
        // expects.
        OldDiyCatalogTest.await(() -> new File(app.getFilesDir(), "normal_kaomoji.json").length() > 0);
        // Nothing is reported, since the stored Neon theme is kept.
        assertTrue(reported.isEmpty());
        assertEquals("{\"theme_name\":\"Neon\"}", PreferenceStore.getString("", app.getString(R.string.pref_key_theme_model)));
    }
}
