/*
 * Room shared statement that returns one of four DELETE statements, chosen by queryType, which is
 * fixed at construction. Any value other than 0, 1 or 2 selects the sqlite_sequence reset for
 * events.
 */
package com.selrabex.fotoaikeyboard.player.wrapper;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteQuery extends SharedSQLiteStatement {
    public final int queryType;

    public DeleteQuery(RoomDatabase roomAppSingleton_Impl, int i) {
        super(roomAppSingleton_Impl);
        this.queryType = i;
    }

    @Override
    public final String createQuery() {
        // Running type 2 and then any other type clears every row of events and resets its
        // autoincrement counter.
        switch (this.queryType) {
            case 0:
                return "DELETE FROM diy_themes WHERE themeId = ?";
            case 1:
                return "DELETE FROM item_store_text_arts WHERE content = ?";
            case 2:
                return "DELETE FROM events";
            default:
                return "DELETE FROM sqlite_sequence WHERE name='events'";
        }
    }
}
