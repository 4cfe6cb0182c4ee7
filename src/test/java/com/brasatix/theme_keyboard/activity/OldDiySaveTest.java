/*
 * Drives the DIY editor's Save from a fresh install and checks what a save leaves on disk and in
 * the lists. The save helper picks a bundled background, taps Save and waits until the editor
 * finishes and the theme's config.json exists. It then returns the name AppConfig reports. A first
 * theme is created through Home's drawer and found in the DIY list reached from the profile tab. A
 * second theme, made with a downloaded key theme, is checked file by file, through its config JSON
 * and through DiyThemeListActivity.readThemes.
 */
package com.brasatix.theme_keyboard.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.view.ViewGroup;

import com.brasatix.theme_keyboard.OldAppTestRunner;
import com.brasatix.theme_keyboard.R;
import com.brasatix.theme_keyboard.config.AppConfig;
import com.brasatix.theme_keyboard.constants.PathConstants;
import com.brasatix.theme_keyboard.model.StaticThemeModel;
import com.brasatix.theme_keyboard.pg.DiyTabFragment;
import com.brasatix.theme_keyboard.pg.ThemeTabFragment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Comparator;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(OldAppTestRunner.class)
public class OldDiySaveTest {
    /**
     * Background position 1 is the first bundled background, since position 0 opens the gallery.
     * Because of the &&, the config file is looked up only once the editor is finishing. waitFor
     * gives up silently after its rounds, so a save that never completes shows up as a failure
     * later in this method or in the caller.
     */
    static String save(CustomDiyActivity a) throws Exception {
        OldDiyTabsTest.pick(OldDiyTabsTest.page(a, DiyTabFragment.class), 1);
        OldDiyTabsTest.idle(3000);
        OldDiyScreensTest.tap(a.saveButton);
        OldDiyTabsTest.waitFor(() -> a.isFinishing() && new File(PathConstants.diyThemesPath, AppConfig.load(a).getThemeName() + "/config.json").exists());
        return AppConfig.load(a).getThemeName();
    }

    @Test
    public void saveWritesTheThemeAndOpensItsPreview() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.CAMERA);
        // A fresh install has no ThemeKeyboard folder: Home's drawer, Create theme, a bundled background, Save.
        kotlin.io.FilesKt.deleteRecursively(new File(PathConstants.basePath));
        HomeActivity home = OldHomeTabsTest.home(0);
        home.navigationView.getMenu().performIdentifierAction(R.id.nav_create_theme, 0);
        // The intent Home started for Create theme is replayed into the first editor.
        CustomDiyActivity first = Robolectric.buildActivity(CustomDiyActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        String firstName = save(first);
        assertTrue(new File(PathConstants.diyThemesPath, firstName + "/DiyPreview.jpg").length() > 0);
        OldHomeTabsTest.tap(home, ((ViewGroup) home.findViewById(R.id.btn_profile)).getChildAt(0));
        // The DIY list is opened with the intent that the profile page's DIY title starts, the
        // same way a user reaches it.
        Intent diyList = OldSettingsProfilePagesTest.opened(home, OldHomeTabsTest.page(home).getView().findViewById(R.id.profile_diy_title));
        DiyThemeListActivity list = Robolectric.buildActivity(DiyThemeListActivity.class, diyList).setup().get();
        OldDiyTabsTest.waitFor(() -> list.adapter != null);
        assertEquals(firstName, list.themeItems.get(0).name);

        // A second Save: DiyDefaultTheme/ keeps the first theme, a downloaded theme's keys; it is named after the first.
        OldDiyTabsTest.png(new File(PathConstants.themesDir + "Mine/Key/key_unpresed.png"), Color.BLUE);
        CustomDiyActivity a = OldDiyScreensTest.diy();
        OldDiyTabsTest.pick(OldDiyTabsTest.page(a, ThemeTabFragment.class), 0);
        String name = save(a);
        // Names are numbered in save order: Customize Theme 1, then Customize Theme 2.
        assertEquals("Customize Theme 1", firstName);
        assertEquals("Customize Theme 2", name);
        File config = new File(PathConstants.diyThemesPath, name + "/config.json");

        File folder = config.getParentFile();
        assertTrue(new File(folder, "DiyPreview.jpg").length() > 0);
        assertTrue(new File(folder, "DiyBg.jpg").length() > 0);
        assertTrue(new File(folder, "DiyResize.jpg").length() > 0);
        assertTrue(new File(folder, "Key/key_unpresed.png").length() > 0);
        JSONObject json = new JSONObject(new String(Files.readAllBytes(config.toPath()), StandardCharsets.UTF_8));
        // For Customize Theme 2, the expected pkg_name is the app's package name, a dot, and
        // Customize Theme 2.
        assertEquals(a.getPackageName() + "." + name, json.getString("pkg_name"));
        assertEquals(Color.WHITE, json.getInt("hint_color"));

        // listFiles returns folders in no set order, so the list is sorted by name; Customize
        // Theme 1 sorts before Customize Theme 2.
        List<StaticThemeModel> listed = DiyThemeListActivity.readThemes(new File(PathConstants.diyThemesPath).listFiles());
        listed.sort(Comparator.comparing(t -> t.name));
        assertEquals(2, listed.size());
        assertEquals(firstName, listed.get(0).name);
        assertEquals(name, listed.get(1).name);
        // For a DIY theme, the list item's image is the folder's DiyPreview.jpg and its key path
        // is the folder's Key directory.
        assertEquals(new File(folder, "DiyPreview.jpg").getAbsolutePath(), listed.get(1).itemPath);
        assertEquals(new File(folder, "Key").getAbsolutePath(), listed.get(1).keyPath);

        // A successful save is expected to open Diy_Preview_Activity, finish the editor and show
        // no toast.
        assertEquals(Diy_Preview_Activity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        assertTrue(a.isFinishing());
        assertNull(ShadowToast.getTextOfLatestToast());
    }
}
