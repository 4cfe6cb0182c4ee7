/*
 * Applies one schema change to the SQLite database, chosen by the version field. Start and end
 * versions go to the Migration superclass. Values 0 to 4 each run their own group of statements,
 * and any other value drops the ask_ai_history table.
 */
package com.selrabex.fotoaikeyboard.migration;

import com.selrabex.fotoaikeyboard.sqlite.SqliteDatabase;
import com.selrabex.fotoaikeyboard.dbmigration.Migration;

public final class ThemeStickerMigration extends Migration {
    // Selects which schema change this instance applies.
    public final int version;

    /**
     * The version argument picks the branch in migrate and is independent of startVersion and
     * endVersion.
     */
    public ThemeStickerMigration(int startVersion, int endVersion, int version) {
        super(startVersion, endVersion);
        this.version = version;
    }

    @Override // com.selrabex.fotoaikeyboard.dbmigration.Migration
    public final void migrate(SqliteDatabase sqliteDatabase) {
        switch (this.version) {
            case 0:
                // SQLite needs a non-null default when adding a NOT NULL column, so the existing
                // rows receive 0.
                sqliteDatabase.execSql("ALTER TABLE downloaded_themes ADD COLUMN isPremiumTheme INTEGER NOT NULL DEFAULT 0");
                return;
            case 1:
                sqliteDatabase.execSql("ALTER TABLE downloaded_themes ADD COLUMN isDailyPaidTheme INTEGER NOT NULL DEFAULT 0");
                sqliteDatabase.execSql("ALTER TABLE downloaded_themes ADD COLUMN themeExpiryTime INTEGER NOT NULL DEFAULT 0");
                return;
            case 2:
                // CREATE ... IF NOT EXISTS lets this branch run without error when the tables
                // already exist.
                sqliteDatabase.execSql("CREATE TABLE IF NOT EXISTS `recent_sticker` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `stickerId` TEXT NOT NULL, `stickerPath` TEXT NOT NULL)");
                sqliteDatabase.execSql("CREATE TABLE IF NOT EXISTS `downloaded_ai_stickers` (`stickerId` INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT, `packId` TEXT NOT NULL, `stickerPackName` TEXT NOT NULL, `stickerPath` TEXT NOT NULL, `stickerFolder` TEXT NOT NULL, `stickerPackPosition` INTEGER NOT NULL DEFAULT 0)");
                // Without IF EXISTS, this statement fails unless downloaded_stickers is present.
                sqliteDatabase.execSql("DROP TABLE downloaded_stickers");
                // This column has no NOT NULL, so rows in diy_themes may hold NULL.
                sqliteDatabase.execSql("ALTER TABLE `diy_themes` ADD COLUMN `isPremiumTheme` INTEGER DEFAULT 0");
                return;
            case 3:
                sqliteDatabase.execSql("ALTER TABLE `downloaded_ai_stickers` ADD COLUMN `stickerType` TEXT NOT NULL DEFAULT face_sticker");
                return;
            case 4:
                sqliteDatabase.execSql("ALTER TABLE `downloaded_ai_stickers` ADD COLUMN `isGrid` INTEGER NOT NULL DEFAULT 0");
                return;
            default:
                // IF EXISTS lets this run without error on databases that never had the table.
                sqliteDatabase.execSql("DROP TABLE IF EXISTS `ask_ai_history`");
                return;
        }
    }
}
