// Stand-in for the Firebase event transport's SQLiteEventStore (not on the build path), as the copied event store code in callbacks2.MultiTaskCallback
// uses it: its database and limits, dropped-event counts, transport context lookup and transactions.
package com.selrabex.fotoaikeyboard.eventstore;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import com.google.firebase.inject.Provider;
import com.selrabex.fotoaikeyboard.encoding.PayloadEncoding;
import com.selrabex.fotoaikeyboard.events.BackendContext;
import com.selrabex.fotoaikeyboard.metrics.DropReason;
import com.selrabex.fotoaikeyboard.persistence.StoreFunction;
import com.selrabex.fotoaikeyboard.priority.PriorityMapping;

public class EventDatabase {
    public static final PayloadEncoding DEFAULT_ENCODING = new PayloadEncoding("proto");

    public interface CursorReader {
        Object read(Cursor cursor);
    }

    public interface Clock {
        long getTime();
    }

    public final SQLiteDatabase database;
    public final EventStoreConfig config;
    public final Clock wallClock;
    public final Provider packageNameProvider;

    public EventDatabase(SQLiteDatabase database, EventStoreConfig config, Clock wallClock, Provider packageNameProvider) {
        this.database = database;
        this.config = config;
        this.wallClock = wallClock;
        this.packageNameProvider = packageNameProvider;
    }

    public SQLiteDatabase getDatabase() {
        return database;
    }

    public Object inTransaction(StoreFunction function) {
        database.beginTransaction();
        try {
            Object result = function.apply(database);
            database.setTransactionSuccessful();
            return result;
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Unlike the Firebase store, which wraps this lookup and the insert or update that follows in
     * one transaction, this stub runs them directly on the database.
     */
    public void recordLogEventDropped(long count, DropReason reason, String logSource) {
        String[] args = {logSource, Integer.toString(reason.ordinal())};
        boolean known = (Boolean) tryWithCursor(database.rawQuery(
                "SELECT 1 FROM log_event_dropped WHERE log_source = ? AND reason = ?", args), cursor -> cursor.getCount() > 0);
        if (known) {
            database.execSQL("UPDATE log_event_dropped SET events_dropped_count = events_dropped_count + ? WHERE log_source = ? AND reason = ?",
                    new Object[]{count, logSource, reason.ordinal()});
        } else {
            database.execSQL("INSERT INTO log_event_dropped (log_source, reason, events_dropped_count) VALUES (?, ?, ?)",
                    new Object[]{logSource, reason.ordinal(), count});
        }
    }

    /**
     * Matches on backend name and priority only, whereas the Firebase store also requires the
     * context's extras to match, or to be null when the context has none.
     */
    public static Long getTransportContextId(SQLiteDatabase database, BackendContext context) {
        String[] args = {context.backendName, String.valueOf(PriorityMapping.toValue(context.priority))};
        return (Long) tryWithCursor(database.query("transport_contexts", new String[]{"_id"}, "backend_name = ? and priority = ?",
                args, null, null, null), cursor -> cursor.moveToNext() ? cursor.getLong(0) : null);
    }

    public static Object tryWithCursor(Cursor cursor, CursorReader reader) {
        try {
            return reader.read(cursor);
        } finally {
            cursor.close();
        }
    }
}
