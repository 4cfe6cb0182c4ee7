/*
 * Maps the rows of one prepared text-arts query into ItemStoreTextArts objects each time it is
 * called. The query belongs to this object: call leaves it open so it can run again, and it goes
 * back to Room only when the object is finalized.
 */
package com.selrabex.fotoaikeyboard.player.wrapper;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import com.selrabex.common.utilities.base.room.db_entities.ItemStoreTextArts;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * Runs the text-arts query on the DAO's database each time the observed table changes, as Room's
 * generated live queries do; the rows come back as ItemStoreTextArts.
 */
public final class QueryCallable implements Callable {
    public final int kind;
    public final AdCallback dao;
    public final RoomSQLiteQuery query;

    public QueryCallable(int kind, AdCallback dao, RoomSQLiteQuery query) {
        this.kind = kind;
        this.dao = dao;
        this.query = query;
    }

    @Override
    public ArrayList call() {
        // dao.database must hold a RoomDatabase. The false argument asks DBUtil not to copy the
        // cursor, and null passes no cancellation signal.
        Cursor cursor = DBUtil.query((RoomDatabase) this.dao.database, this.query, false, null);
        try {
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int categoryNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "categoryName");
            int contentIndex = CursorUtil.getColumnIndexOrThrow(cursor, "content");
            ArrayList arts = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                arts.add(new ItemStoreTextArts(cursor.getInt(idIndex), cursor.getString(categoryNameIndex), cursor.getString(contentIndex)));
            }
            return arts;
        } finally {
            cursor.close();
        }
    }

    @Override
    protected void finalize() {
        // This runs when the garbage collector reclaims the object, after which the query can no
        // longer be used.
        this.query.release();
    }
}
