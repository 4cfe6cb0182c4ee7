// Stand-in for the Firebase event transport's store's reader of the last metrics upload time (not on the build path): the window from then to now.
package com.selrabex.fotoaikeyboard.eventstore;

import android.database.Cursor;
import com.selrabex.fotoaikeyboard.metrics.TimeWindow;

public final class TimeWindowReader implements EventDatabase.CursorReader {
    public final long now;

    public TimeWindowReader(long now) {
        this.now = now;
    }

    @Override
    public Object read(Cursor cursor) {
        cursor.moveToNext();
        return new TimeWindow(cursor.getLong(0), now);
    }
}
