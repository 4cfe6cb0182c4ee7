/*
 * Room compiles the SQL from createQuery and calls bind for each entity being inserted, which
 * fills the nine placeholders by position.
 */
package com.moloco.sdk.acm.db;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.google.gson.Gson;
import com.selrabex.common.utilities.base.room.db_entities.ItemInstaFont;

/**
 * Writes one downloaded insta font into item_store_insta_fonts, replacing a row with the same id.
 * The font strings are stored as their JSON array.
 */
public final class DxDJysLV5r extends EntityInsertionAdapter<ItemInstaFont> {
    public final Object dao;

    public DxDJysLV5r(Object dao, RoomDatabase database, int kind) {
        super(database);
        this.dao = dao;
    }

    @Override
    public String createQuery() {
        // The column order here must match the indexes 1 to 9 used in bind.
        return "INSERT OR REPLACE INTO `item_store_insta_fonts` (`_id`,`fontFile`,`fontName`,`isActive`,`itemType`,`name`,`fontData`,`shareCount`,`sourceType`) VALUES (?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public void bind(SupportSQLiteStatement statement, ItemInstaFont font) {
        // _id, itemType and name go straight to bindString, so they must be non-null, unlike the
        // three columns sent through bindNullable.
        statement.bindString(1, font.get_id());
        bindNullable(statement, 2, font.getFontFile());
        bindNullable(statement, 3, font.getFontName());
        // SQLite has no boolean type, so isActive is stored as 1 or 0.
        statement.bindLong(4, font.isActive() ? 1L : 0L);
        statement.bindString(5, font.getItemType());
        statement.bindString(6, font.getName());
        // A new Gson serializes fontData for each row, and a null fontData is stored as the text
        // null rather than SQL NULL.
        statement.bindString(7, new Gson().toJson(font.getFontData()));
        statement.bindLong(8, font.getShareCount());
        bindNullable(statement, 9, font.getSourceType());
    }

    private static void bindNullable(SupportSQLiteStatement statement, int index, String value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindString(index, value);
        }
    }
}
