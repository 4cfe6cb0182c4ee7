/*
 * Maps the recent_sticker table to RecentStickerEntity rows. The constructor builds one insert
 * adapter and two delete statements, which are then reused, and getAll reads every row back newest
 * first. Keeping the list short, for example by deleting the oldest row after an insert, is up to
 * the caller.
 */
package com.selrabex.fotoaikeyboard.stickerdao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.selrabex.common.utilities.base.room.db_entities.RecentStickerEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * The Room DAO of recent_sticker. Callers insert through insertAdapter, delete one sticker by path
 * through deleteByPathStatement and drop the oldest row through deleteOldestStatement themselves.
 */
public final class RecentStickerDao {
    public final RoomDatabase database;
    public final EntityInsertionAdapter insertAdapter;
    public final SharedSQLiteStatement deleteByPathStatement;
    public final SharedSQLiteStatement deleteOldestStatement;

    public RecentStickerDao(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new EntityInsertionAdapter<RecentStickerEntity>(database) {
            @Override
            public String createQuery() {
                // nullif turns a bound id of 0 into NULL, so an entity built with id 0 is inserted
                // as a new row with an id from SQLite.
                return "INSERT OR REPLACE INTO `recent_sticker` (`id`,`stickerId`,`stickerPath`) VALUES (nullif(?, 0),?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, RecentStickerEntity entity) {
                statement.bindLong(1, entity.getId());
                statement.bindString(2, entity.getStickerId());
                statement.bindString(3, entity.getStickerPath());
            }
        };
        this.deleteByPathStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM recent_sticker WHERE stickerPath = ?";
            }
        };
        this.deleteOldestStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // Removes only the row with the lowest id; on an empty table the subquery yields
                // NULL and nothing is deleted.
                return "DELETE FROM recent_sticker WHERE id = (SELECT MIN(id) FROM recent_sticker)";
            }
        };
    }

    public List getAll() {
        // Sorting by id descending puts the highest id first, which is the most recently added
        // sticker when ids are assigned on insert.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM recent_sticker ORDER BY id DESC", 0);
        this.database.assertNotSuspendingTransaction();
        Cursor cursor = this.database.query(query, null);
        // The finally block closes the cursor and releases the query back to Room even if a column
        // lookup throws.
        try {
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int stickerIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "stickerId");
            int pathIndex = CursorUtil.getColumnIndexOrThrow(cursor, "stickerPath");
            ArrayList stickers = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                stickers.add(new RecentStickerEntity(cursor.getInt(idIndex), cursor.getString(stickerIdIndex), cursor.getString(pathIndex)));
            }
            return stickers;
        } finally {
            cursor.close();
            query.release();
        }
    }
}
