/*
 * Keeps the clipboard panel's rows in clipboard_items through one Room database. The constructor
 * builds both statements once. Each write acquires the shared delete statement, runs inside a
 * transaction and releases the statement in finally so the next call can reuse it. Reads open a
 * cursor, map each row to a ClipBoardEntity and close it.
 */
package com.selrabex.fotoaikeyboard.player.wrapper;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.selrabex.common.utilities.base.room.db_entities.ClipBoardEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * The Room DAO of clipboard_items. Callers insert one clip through insertAdapter themselves; delete
 * removes one by id through deleteStatement.
 */
public final class ClipboardDao {
    public final RoomDatabase roomDatabase;
    public final EntityInsertionAdapter insertAdapter;
    public final SharedSQLiteStatement deleteStatement;

    public ClipboardDao(RoomDatabase database) {
        this.roomDatabase = database;
        this.insertAdapter = new EntityInsertionAdapter<ClipBoardEntity>(database) {
            @Override
            public String createQuery() {
                // nullif writes an entity whose id is 0 with a NULL id instead of 0, and OR
                // REPLACE makes a row with a clashing key give way to the new one rather than
                // fail.
                return "INSERT OR REPLACE INTO `clipboard_items` (`id`,`flag`,`content`,`icon`) VALUES (nullif(?, 0),?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, ClipBoardEntity entity) {
                statement.bindLong(1, entity.getId());
                statement.bindLong(2, entity.getFlag());
                statement.bindString(3, entity.getContent());
                statement.bindLong(4, entity.getIcon());
            }
        };
        this.deleteStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM clipboard_items WHERE id = ?";
            }
        };
    }

    // Its one caller, the panel's delete action (ClipboardSyncCoroutine), hands the selected clips' ids.
    public void insertAll(List ids) {
        // Deletes one row per id in a single transaction, rebinding the same statement each time,
        // so ids [3, 7] run the delete twice and commit together. An empty list commits nothing.
        // An element that isn't a Number throws before setTransactionSuccessful, so every delete
        // already run is rolled back.
        this.roomDatabase.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = this.deleteStatement.acquire();
        this.roomDatabase.beginTransaction();
        try {
            for (Object id : ids) {
                statement.bindLong(1, ((Number) id).longValue());
                statement.executeUpdateDelete();
            }
            this.roomDatabase.setTransactionSuccessful();
        } finally {
            // Ending without setTransactionSuccessful rolls the transaction back, and releasing in
            // finally hands the statement back even when a delete throws.
            this.roomDatabase.endTransaction();
            this.deleteStatement.release(statement);
        }
    }

    public void delete(int id) {
        this.roomDatabase.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = this.deleteStatement.acquire();
        statement.bindLong(1, id);
        this.roomDatabase.beginTransaction();
        try {
            statement.executeUpdateDelete();
            this.roomDatabase.setTransactionSuccessful();
        } finally {
            this.roomDatabase.endTransaction();
            this.deleteStatement.release(statement);
        }
    }

    /**
     * Reads every row and sizes the list from the cursor's count, so an empty table gives an empty
     * list.
     */
    public List getAll() {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM clipboard_items", 0);
        this.roomDatabase.assertNotSuspendingTransaction();
        Cursor cursor = this.roomDatabase.query(query, null);
        try {
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int flagIndex = CursorUtil.getColumnIndexOrThrow(cursor, "flag");
            int contentIndex = CursorUtil.getColumnIndexOrThrow(cursor, "content");
            int iconIndex = CursorUtil.getColumnIndexOrThrow(cursor, "icon");
            ArrayList clips = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                clips.add(new ClipBoardEntity(cursor.getInt(idIndex), cursor.getInt(flagIndex), cursor.getString(contentIndex), cursor.getInt(iconIndex)));
            }
            return clips;
        } finally {
            // Closing the cursor and then releasing the query returns it to Room's shared pool, so
            // the query must not be touched after this.
            cursor.close();
            query.release();
        }
    }
}
