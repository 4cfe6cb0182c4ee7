/*
 * Builds one INSERT OR REPLACE statement and binds entities to it, picking the table by kind in
 * both createQuery and bind through the same switch. Room's EntityInsertionAdapter takes the SQL
 * from createQuery and calls bind for each entity given to insert, so the entity's class must
 * match the kind or the cast in bind fails. Any kind other than 9, 10 and 12 falls to the
 * item_store_text_arts branch.
 */
package com.selrabex.fotoaikeyboard.statement;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.selrabex.common.utilities.base.room.db_entities.DownloadedStickerEntity;
import com.selrabex.common.utilities.base.room.db_entities.DownloadedThemeEntity;
import com.selrabex.common.utilities.base.room.db_entities.ItemStoreTextArts;
import com.selrabex.common.utilities.base.room.db_entities.SavedThemeEntity;

/**
 * The insert adapters of RoomAppSingleton_Impl's DAOs; kind picks the table: 9 downloaded_ai_stickers,
 * 10 downloaded_themes, 12 diy_themes, 13 item_store_text_arts.
 */
public final class ClipboardDaoImpl extends EntityInsertionAdapter<Object> {
    /**
     * Fixed at construction, so an instance always writes to the same table.
     */
    public final int kind;

    public ClipboardDaoImpl(RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    public String createQuery() {
        // The nullif(?, 0) in the sticker and text-art statements turns a bound id of 0 into NULL,
        // so SQLite assigns a new row id: stickerId 0 inserts a new row, while stickerId 5 is
        // stored as 5.
        switch (this.kind) {
            case 9:
                return "INSERT OR REPLACE INTO `downloaded_ai_stickers` (`stickerId`,`packId`,`stickerPackName`,`stickerPath`,`stickerFolder`,`stickerPackPosition`,`stickerType`,`isGrid`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
            case 10:
                return "INSERT OR REPLACE INTO `downloaded_themes` (`themeId`,`themeName`,`themePath`,`themeFolder`,`isProTheme`,`downloadCount`,`isPremiumTheme`) VALUES (?,?,?,?,?,?,?)";
            case 12:
                return "INSERT OR REPLACE INTO `diy_themes` (`themeId`,`themeName`,`themePath`,`themeFolder`,`downloadCount`,`isPremiumTheme`) VALUES (?,?,?,?,?,?)";
            default:
                return "INSERT OR REPLACE INTO `item_store_text_arts` (`id`,`categoryName`,`content`) VALUES (nullif(?, 0),?,?)";
        }
    }

    @Override
    public void bind(SupportSQLiteStatement statement, Object entity) {
        // Bind indices are 1-based and follow the column order of the matching query string, and
        // booleans are stored as 1 or 0, so adding or reordering a column means changing both
        // places.
        switch (this.kind) {
            case 9: {
                DownloadedStickerEntity sticker = (DownloadedStickerEntity) entity;
                statement.bindLong(1, sticker.getStickerId());
                statement.bindString(2, sticker.getPackId());
                statement.bindString(3, sticker.getStickerPackName());
                statement.bindString(4, sticker.getStickerPath());
                statement.bindString(5, sticker.getStickerFolder());
                statement.bindLong(6, sticker.getStickerPackPosition());
                statement.bindString(7, sticker.getStickerType());
                // The eighth placeholder is the isGrid column, so isGrid receives
                // isEmojiStyleSticker.
                statement.bindLong(8, sticker.isEmojiStyleSticker() ? 1L : 0L);
                return;
            }
            case 10: {
                DownloadedThemeEntity theme = (DownloadedThemeEntity) entity;
                statement.bindString(1, theme.getThemeId());
                statement.bindString(2, theme.getThemeName());
                statement.bindString(3, theme.getThemePath());
                statement.bindString(4, theme.getThemeFolder());
                statement.bindLong(5, theme.isProTheme() ? 1L : 0L);
                statement.bindString(6, theme.getDownloadCount());
                statement.bindLong(7, theme.isPremiumTheme() ? 1L : 0L);
                return;
            }
            case 12: {
                SavedThemeEntity theme = (SavedThemeEntity) entity;
                statement.bindString(1, theme.getThemeId());
                statement.bindString(2, theme.getThemeName());
                statement.bindString(3, theme.getThemePath());
                statement.bindString(4, theme.getThemeFolder());
                statement.bindString(5, theme.getDownloadCount());
                // The premium flag is a nullable Boolean here, so null is stored as SQL NULL
                // rather than 0, and NULL and false stay distinct.
                Boolean premium = theme.isPremiumTheme();
                if (premium == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindLong(6, premium ? 1L : 0L);
                }
                return;
            }
            default: {
                ItemStoreTextArts art = (ItemStoreTextArts) entity;
                statement.bindLong(1, art.getId());
                // Category and content may be null and are then bound as SQL NULL.
                if (art.getCategoryName() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, art.getCategoryName());
                }
                if (art.getContent() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, art.getContent());
                }
            }
        }
    }

    /**
     * Goes through Room's insert for whatever kind this adapter has, so the entity must be of the
     * class that kind expects.
     */
    public void insertTheme(Object theme) {
        insert(theme);
    }
}
