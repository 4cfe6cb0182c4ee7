/*
 * Opens two DIY screens under Robolectric and checks what each reads from its launch intent.
 * EKDIYActivity takes a background file path and a collection flag and shows them in its fields,
 * overlay and tabs. EKTestKeyboardActivity takes the screen it was opened from, focuses its field
 * and returns RESULT_OK on back.
 */
package com.selrabex.diy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.widget.ImageView;

import org.robolectric.RuntimeEnvironment;

import com.google.android.material.tabs.TabLayout;
import com.selrabex.diy.presentation.diy.ui.EKDIYActivity;
import com.selrabex.diy.presentation.diy.ui.EKTestKeyboardActivity;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DiyThemesScreensTest {
    /** EKDIYActivity is a BaseActivity: it runs in MyApp, whose config its start reads. MyApp starts Koin, which is global. */
    @After
    public void stopKoin() {
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void diyEditorShowsTheChosenBackgroundUnderItsTabs() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // A real 20x10 blue PNG in the cache directory gives the editor a readable file at a real
        // path; the quality value 100 is ignored for lossless PNG.
        File file = new File(context.getCacheDir(), "bg.png");
        Bitmap bitmap = Bitmap.createBitmap(20, 10, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLUE);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Both extras are keyed by string resources, mFilePath and isCollectionBg.
        Intent intent = new Intent(context, EKDIYActivity.class)
                .putExtra(context.getString(R.string.mFilePath), file.getAbsolutePath())
                .putExtra(context.getString(R.string.isCollectionBg), true);
        EKDIYActivity activity = Robolectric.buildActivity(EKDIYActivity.class, intent).setup().get();
        assertEquals(file.getAbsolutePath(), activity.backgroundFilePath);
        assertTrue(activity.isCollectionBackground);
        // A drawable on diyOverlay shows the file was loaded into the preview.
        assertNotNull(((ImageView) activity.findViewById(R.id.diyOverlay)).getDrawable());
        TabLayout tabs = activity.findViewById(R.id.diyTabs);
        // The label is compared with a literal, so this holds only with the default English
        // resources.
        assertEquals("Background", ((android.widget.TextView) tabs.getTabAt(0).getCustomView().findViewById(R.id.tvTabDiyTitle)).getText().toString());
        assertEquals(3, tabs.getTabCount());
    }

    @Test
    public void testKeyboardFocusesItsFieldAndBackReturnsOk() {
        Context context = RuntimeEnvironment.getApplication();
        // key_is_open_from is set to activity_diy, and the screen keeps that value as storedValue.
        Intent intent = new Intent(context, EKTestKeyboardActivity.class)
                .putExtra(context.getString(R.string.key_is_open_from), context.getString(R.string.activity_diy));
        ActivityController<EKTestKeyboardActivity> controller = Robolectric.buildActivity(EKTestKeyboardActivity.class, intent).setup();
        EKTestKeyboardActivity activity = controller.get();
        // The test field holds focus as soon as setup returns.
        assertTrue(activity.findViewById(R.id.etTest).hasFocus());
        assertEquals(context.getString(R.string.activity_diy), activity.storedValue);
        activity.findViewById(R.id.imBack).performClick();
        assertTrue(activity.isFinishing());
        // Back finishes with RESULT_OK, read from the shadow since the screen has no caller here.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }
}
