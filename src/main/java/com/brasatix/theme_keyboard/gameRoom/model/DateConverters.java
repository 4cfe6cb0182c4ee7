/*
 * Room converters that map Date to epoch milliseconds as a Long and back. Null passes through
 * unchanged in both directions, so a null Date is stored as SQL NULL.
 */
package com.brasatix.theme_keyboard.gameRoom.model;

import androidx.room.TypeConverter;

import java.util.Date;

public final class  DateConverters {

    @TypeConverter
    public final Long dateToTimestamp(Date date) {
        return date != null ? (Long) date.getTime() : null;
    }
    @TypeConverter
    public final Date fromTimestamp(Long l) {
        if (l != null) {
            long longValue = l.longValue();
            return new Date(longValue);
        } else {
            return null;
        }
    }
}
