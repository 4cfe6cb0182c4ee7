/*
 * Saves a DIY theme from the editor, opens it again from the DIY theme list and saves it a second
 * time. It checks that the same theme folder is rewritten and no new theme is added. The saved
 * config.json is backdated to time 0, so a later modification time above 0 shows that the second
 * save wrote it. The two editors share state only through files under PathConstants and what
 * AppConfig.load reads back.
 */
package com.brasatix.theme_keyboard.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import com.brasatix.theme_keyboard.OldAppTestRunner;
import com.brasatix.theme_keyboard.config.AppConfig;
import com.brasatix.theme_keyboard.constants.PathConstants;
import com.brasatix.theme_keyboard.pg.DiyTabFragment;
import com.brasatix.theme_keyboard.pg.ThemeTabFragment;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(OldAppTestRunner.class)
public class OldDiyReEditTest {
    @Test
    public void aSavedThemeOpenedFromTheListSavesAgain() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.CAMERA);
        new File(PathConstants.basePath).mkdirs();
        // Earlier DIY themes are removed, so the list opened later holds only the theme saved
        // here, at adapter position 0.
        kotlin.io.FilesKt.deleteRecursively(new File(PathConstants.diyThemesPath));
        // The editor opened on a saved theme reads every key image of its Key folder.
        for (String key : "popup_bg key_unpresed key_presed dotkey_unpresed dotkey_presed delkey_unpresed delkey_presed spacekey_unpresed spacekey_presed ic_menu ic_theme ic_setting ic_voice ic_zoom ic_user ic_glf ic_emoji ic_art ic_volume ic_keyboard".split(" ")) {
            // Each name gets a 40×40 blue PNG, which gives the editor a complete Key folder under
            // Mine to read.
            OldDiyTabsTest.png(new File(PathConstants.themesDir + "Mine/Key/" + key + ".png"), Color.BLUE);
        }
        CustomDiyActivity a = OldDiyScreensTest.diy();
        OldDiyTabsTest.pick(OldDiyTabsTest.page(a, DiyTabFragment.class), 1);
        OldDiyTabsTest.pick(OldDiyTabsTest.page(a, ThemeTabFragment.class), 0);
        // Advances three seconds of main-looper time so the editor's delayed work has run before
        // Save is tapped.
        OldDiyTabsTest.idle(3000);
        OldDiyScreensTest.tap(a.saveButton);
        OldDiyTabsTest.waitFor(() -> AppConfig.load(a) != null && new File(PathConstants.diyThemesPath, AppConfig.load(a).getThemeName() + "/config.json").exists());
        String name = AppConfig.load(a).getThemeName();
        File config = new File(PathConstants.diyThemesPath, name + "/config.json");
        // The assertTrue checks that the backdating took effect; without it the final lastModified
        // check could pass with no second write.
        assertTrue(config.setLastModified(0));

        DiyThemeListActivity list = Robolectric.buildActivity(DiyThemeListActivity.class).setup().get();
        OldDiyTabsTest.waitFor(() -> list.adapter != null);
        // An exact 480×800 measure and layout make the RecyclerView create view holders; without
        // them findViewHolderForAdapterPosition returns null.
        list.recyclerView.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.recyclerView.layout(0, 0, 480, 800);
        list.recyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        // The option dialog's content holds one ViewGroup of options, and the test expects its
        // second child to start the editor.
        ViewGroup options = (ViewGroup) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0);
        options.getChildAt(1).performClick();
        OldDiyTabsTest.idle(300);
        Intent edit = shadowOf(list).getNextStartedActivity();
        // The intent the list started is replayed, so the second editor receives whatever extras
        // the list set for editing.
        CustomDiyActivity b = Robolectric.buildActivity(CustomDiyActivity.class, edit).setup().get();
        OldDiyTabsTest.idle(3000);
        OldDiyScreensTest.tap(b.saveButton);
        OldDiyTabsTest.waitFor(() -> config.lastModified() > 0);

        assertTrue(config.lastModified() > 0);
        assertEquals(name, AppConfig.load(b).getThemeName());
        // A missing extra would read as the default 0, so this checks that the started activity
        // was given from_applied 2.
        assertEquals(2, shadowOf(b).getNextStartedActivity().getIntExtra("from_applied", 0));
    }
}
