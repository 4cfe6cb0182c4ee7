/*
 * Checks that three ThemeStickerMigration steps, applied in order from version 3 to 6, reshape a
 * version-3 sticker and theme schema. An in-memory database is created with the version-3 tables,
 * each step receives it as Room would hand it, and columns reads the resulting schema. A row
 * inserted without the new columns then shows the defaults the migration gave them.
 */
package com.selrabex.fotoaikeyboard.migration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.database.Cursor;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class StickerSchemaMigrationTest {
    private static List<String> columns(SupportSQLiteDatabase db, String table) {
        ArrayList<String> names = new ArrayList<>();
        try (Cursor cursor = db.query("PRAGMA table_info(`" + table + "`)")) {
            while (cursor.moveToNext()) {
                names.add(cursor.getString(cursor.getColumnIndexOrThrow("name")));
            }
        }
        return names;
    }

    @Test
    public void roomUpgradeRunsTheStickerSteps() {
        // A null name gives an in-memory database, so each run starts from the version-3 tables
        // built in onCreate.
        SupportSQLiteOpenHelper helper = new FrameworkSQLiteOpenHelperFactory().create(
                SupportSQLiteOpenHelper.Configuration.builder(RuntimeEnvironment.getApplication())
                        .name(null)
                        .callback(new SupportSQLiteOpenHelper.Callback(3) {
                            @Override
                            public void onCreate(SupportSQLiteDatabase db) {
                                db.execSQL("CREATE TABLE downloaded_stickers (id INTEGER PRIMARY KEY)");
                                db.execSQL("CREATE TABLE diy_themes (themeId TEXT PRIMARY KEY NOT NULL)");
                            }

                            @Override
                            public void onUpgrade(SupportSQLiteDatabase db, int oldVersion, int newVersion) {
                            }
                        })
                        .build());
        SupportSQLiteDatabase db = helper.getWritableDatabase();
        // Room hands its database to each step; the steps run in order 3->4->5->6.
        new ThemeStickerMigration(3, 4, 2).migrate(db);
        new ThemeStickerMigration(4, 5, 3).migrate(db);
        new ThemeStickerMigration(5, 6, 4).migrate(db);

        // An empty column list means the steps dropped downloaded_stickers.
        assertTrue(columns(db, "downloaded_stickers").isEmpty());
        assertEquals(3, columns(db, "recent_sticker").size());
        List<String> stickers = columns(db, "downloaded_ai_stickers");
        assertTrue(stickers.contains("stickerType"));
        assertTrue(stickers.contains("isGrid"));
        assertTrue(columns(db, "diy_themes").contains("isPremiumTheme"));

        // The insert leaves stickerType and isGrid unset, so the values read back are the column
        // defaults the migration set.
        db.execSQL("INSERT INTO downloaded_ai_stickers (packId, stickerPackName, stickerPath, stickerFolder) VALUES ('p', 'n', '/s', 'f')");
        try (Cursor cursor = db.query("SELECT stickerType, isGrid FROM downloaded_ai_stickers")) {
            assertTrue(cursor.moveToFirst());
            assertEquals("face_sticker", cursor.getString(0));
            assertEquals(0, cursor.getInt(1));
            // Exactly one row exists, the one inserted above.
            assertFalse(cursor.moveToNext());
        }
        helper.close();
    }
}
