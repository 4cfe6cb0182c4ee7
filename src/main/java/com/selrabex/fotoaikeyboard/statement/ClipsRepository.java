package com.selrabex.fotoaikeyboard.statement;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

/**
 * The shared update/delete statements of RoomAppSingleton_Impl's DAOs; kind 23 moves a sticker pack
 * (binds stickerId, then the new position), 22 and 24 delete a downloaded sticker or a downloaded theme.
 */
public final class ClipsRepository extends SharedSQLiteStatement {
    public final int kind;

    public ClipsRepository(RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    public String createQuery() {
        switch (this.kind) {
            case 22:
                return "DELETE FROM downloaded_ai_stickers WHERE stickerId = ?";
            case 23:
                return "UPDATE downloaded_ai_stickers SET stickerPackPosition = ?2 WHERE stickerId = ?1";
            default:
                return "DELETE FROM downloaded_themes WHERE themeId = ?";
        }
    }
}
