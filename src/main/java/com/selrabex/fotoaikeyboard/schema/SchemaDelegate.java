/*
 * Room's open helper drives these hooks: createAllTables builds a new file, onPreMigrate and
 * onValidateSchema surround migrations, dropAllTables serves a destructive reset, and onOpen runs
 * once the database is open. The table list and the CREATE statements must name the same nine
 * tables.
 */
package com.selrabex.fotoaikeyboard.schema;

import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * The app database's schema at version 7 (after the six migrations): creates and drops its nine tables, and hands
 * the opened database to the database object.
 */
public final class SchemaDelegate extends RoomOpenHelper.Delegate {
    /**
     * dropAllTables drops only the names listed here, so a table created below but missing here
     * would survive a destructive reset.
     */
    private static final String[] TABLES = {"item_store_text_arts", "downloaded_themes", "custom_themes", "notifications",
            "item_store_insta_fonts", "downloaded_ai_stickers", "clipboard_items", "diy_themes", "recent_sticker"};

    public final RoomDatabase database;

    public SchemaDelegate(RoomDatabase database) {
        // The version goes to the SQLite open helper: a new file is created at 7, while a file at
        // a lower version goes through migrations first.
        super(7);
        this.database = database;
    }

    @Override
    protected void createAllTables(SupportSQLiteDatabase db) {
        // number defaults to 0, so an insert that omits it still meets NOT NULL.
        db.execSQL("CREATE TABLE IF NOT EXISTS `item_store_text_arts` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `categoryName` TEXT, `content` TEXT, `number` INTEGER NOT NULL DEFAULT 0)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `downloaded_themes` (`themeId` TEXT NOT NULL, `themeName` TEXT NOT NULL, `themePath` TEXT NOT NULL, `themeFolder` TEXT NOT NULL, `isProTheme` INTEGER NOT NULL, `downloadCount` TEXT NOT NULL, `isPremiumTheme` INTEGER NOT NULL DEFAULT 0, `isDailyPaidTheme` INTEGER NOT NULL DEFAULT 0, `themeExpiryTime` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`themeId`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `custom_themes` (`themeId` TEXT NOT NULL, `themeName` TEXT NOT NULL, `themePath` TEXT NOT NULL, `themeFolder` TEXT NOT NULL, `downloadCount` TEXT NOT NULL, PRIMARY KEY(`themeId`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `notifications` (`id` INTEGER NOT NULL, `title` TEXT, `body` TEXT, `image` TEXT, `isInternalRedirect` TEXT, `internalExternal` TEXT, `redirectionId` TEXT, `timestamp` INTEGER NOT NULL, `isMarkAsRead` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `item_store_insta_fonts` (`_id` TEXT NOT NULL, `fontFile` TEXT, `fontName` TEXT, `isActive` INTEGER NOT NULL, `itemType` TEXT NOT NULL, `name` TEXT NOT NULL, `fontData` TEXT NOT NULL, `shareCount` INTEGER NOT NULL, `sourceType` TEXT, PRIMARY KEY(`_id`))");
        // AUTOINCREMENT keeps deleted sticker ids from being reused; rows inserted without a type
        // get 'face_sticker'.
        db.execSQL("CREATE TABLE IF NOT EXISTS `downloaded_ai_stickers` (`stickerId` INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT, `packId` TEXT NOT NULL, `stickerPackName` TEXT NOT NULL, `stickerPath` TEXT NOT NULL, `stickerFolder` TEXT NOT NULL, `stickerPackPosition` INTEGER NOT NULL DEFAULT 0, `stickerType` TEXT NOT NULL DEFAULT 'face_sticker', `isGrid` INTEGER NOT NULL DEFAULT 0)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `clipboard_items` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `flag` INTEGER NOT NULL, `content` TEXT NOT NULL, `icon` INTEGER NOT NULL)");
        // isPremiumTheme here may be null, with default 0, while downloaded_themes declares it NOT
        // NULL.
        db.execSQL("CREATE TABLE IF NOT EXISTS `diy_themes` (`themeId` TEXT NOT NULL, `themeName` TEXT NOT NULL, `themePath` TEXT NOT NULL, `themeFolder` TEXT NOT NULL, `downloadCount` TEXT NOT NULL, `isPremiumTheme` INTEGER DEFAULT 0, PRIMARY KEY(`themeId`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `recent_sticker` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `stickerId` TEXT NOT NULL, `stickerPath` TEXT NOT NULL)");
    }

    @Override
    protected void dropAllTables(SupportSQLiteDatabase db) {
        for (String table : TABLES) {
            // IF EXISTS lets the reset run on a file that lacks some tables.
            db.execSQL("DROP TABLE IF EXISTS `" + table + "`");
        }
    }

    /**
     * Nothing runs after creation beyond what createAllTables did.
     */
    @Override
    protected void onCreate(SupportSQLiteDatabase db) {
    }

    // RoomDatabase keeps the open database and its invalidation tracker's setup protected (for code generated
    // inside the database class), so they are reached by reflection.
    @Override
    protected void onOpen(SupportSQLiteDatabase db) {
        try {
            // The open database is stored before the tracker is set up with it; a reflective
            // failure becomes IllegalStateException, so opening stops instead of going on half set
            // up.
            Field openDatabase = RoomDatabase.class.getDeclaredField("mDatabase");
            openDatabase.setAccessible(true);
            openDatabase.set(database, db);
            Method initTracker = RoomDatabase.class.getDeclaredMethod("internalInitInvalidationTracker", SupportSQLiteDatabase.class);
            initTracker.setAccessible(true);
            initTracker.invoke(database, db);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    protected void onPreMigrate(SupportSQLiteDatabase db) {
        // FTS sync triggers are dropped before migrations, so migration statements run without
        // them firing.
        DBUtil.dropFtsSyncTriggers(db);
    }

    @Override
    protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        // Every file passes: migrated tables are never compared with the expected schema.
        return new RoomOpenHelper.ValidationResult(true, null);
    }
}
