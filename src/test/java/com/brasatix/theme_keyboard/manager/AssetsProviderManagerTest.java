/*
 * Checks the content provider registered under the assets authority: its MIME types, the name and
 * size columns a query returns, the stream it opens, and that it takes no writes. Each test
 * registers the provider with Robolectric.setupContentProvider and reaches it through the app's
 * ContentResolver. The first test also confirms the manifest's package name, provider mapping and
 * launcher activity.
 */
package com.brasatix.theme_keyboard.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.InputStream;

import com.brasatix.theme_keyboard.OldAppTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

@RunWith(OldAppTestRunner.class)
public class AssetsProviderManagerTest {
    @Test
    public void servesAssetNamesAndTypesReadOnly() {
        Context c = RuntimeEnvironment.getApplication();
        assertEquals("com.brasatix.theme_keyboard", c.getPackageName());
        // The manifest maps the assets authority to AssetsProviderManager.
        assertEquals(AssetsProviderManager.class.getName(), c.getPackageManager().resolveContentProvider("com.brasatix.theme_keyboard.assets", 0).name);
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(c.getPackageName());
        assertEquals("com.brasatix.theme_keyboard.activity.SplashSecondActivity", c.getPackageManager().resolveActivity(main, 0).activityInfo.name);
        Robolectric.setupContentProvider(AssetsProviderManager.class, "com.brasatix.theme_keyboard.assets");
        ContentResolver r = c.getContentResolver();
        Uri uri = Uri.parse("content://com.brasatix.theme_keyboard.assets/fonts/theme.tar.png");
        // The type comes from the last extension only: theme.tar.png gives image/png.
        assertEquals("image/png", r.getType(uri));
        // A path with no extension falls back to application/octet-stream.
        assertEquals("application/octet-stream", r.getType(Uri.parse("content://com.brasatix.theme_keyboard.assets/readme")));
        try (Cursor cur = r.query(uri, null, null, null, null)) {
            cur.moveToFirst();
            // The display name is the last path segment, and this path's size is reported as 0.
            assertEquals("theme.tar.png", cur.getString(cur.getColumnIndex(OpenableColumns.DISPLAY_NAME)));
            assertEquals(0, cur.getLong(cur.getColumnIndex(OpenableColumns.SIZE)));
        }
        // insert returns null and delete removes nothing, so the provider accepts no writes.
        assertNull(r.insert(uri, null));
        assertEquals(0, r.delete(uri, null, null));
    }

    @Test
    public void servesAnAssetWithItsSizeAndBytes() throws Exception {
        Context c = RuntimeEnvironment.getApplication();
        Robolectric.setupContentProvider(AssetsProviderManager.class, "com.brasatix.theme_keyboard.assets");
        Uri uri = Uri.parse("content://com.brasatix.theme_keyboard.assets/fancyfont.ttf");
        // The expected size is read from the asset file in the source tree, relative to the
        // working directory the test runs in.
        long size = new File("src/main/assets/fancyfont.ttf").length();
        try (Cursor cur = c.getContentResolver().query(uri, null, null, null, null)) {
            cur.moveToFirst();
            assertEquals(size, cur.getLong(cur.getColumnIndex(OpenableColumns.SIZE)));
        }
        try (InputStream in = c.getContentResolver().openInputStream(uri)) {
            // The opened stream yields exactly as many bytes as the query's SIZE column reports.
            assertEquals(size, in.readAllBytes().length);
        }
    }

    @Test
    public void answersAnEmptyPathAndAnExtraColumnAndReportsAMissingAsset() throws Exception {
        Context c = RuntimeEnvironment.getApplication();
        Robolectric.setupContentProvider(AssetsProviderManager.class, "com.brasatix.theme_keyboard.assets");
        ContentResolver r = c.getContentResolver();
        Uri root = Uri.parse("content://com.brasatix.theme_keyboard.assets");
        // The bare authority, with an empty path, gets the fallback type and a size of 0.
        assertEquals("application/octet-stream", r.getType(root));
        try (Cursor cur = r.query(root, null, null, null, null)) {
            cur.moveToFirst();
            assertEquals(0, cur.getLong(cur.getColumnIndex(OpenableColumns.SIZE)));
        }
        Uri uri = Uri.parse("content://com.brasatix.theme_keyboard.assets/fancyfont.ttf");
        try (Cursor cur = r.query(uri, new String[]{OpenableColumns.DISPLAY_NAME, "_data"}, null, null, null)) {
            // A column the provider does not know, such as _data, is left out of the cursor, so
            // its index is -1.
            assertEquals(-1, cur.getColumnIndex("_data"));
        }
        // Opening an asset that does not exist throws FileNotFoundException.
        assertThrows(FileNotFoundException.class, () -> r.openInputStream(Uri.parse("content://com.brasatix.theme_keyboard.assets/missing.ttf")));
    }
}
