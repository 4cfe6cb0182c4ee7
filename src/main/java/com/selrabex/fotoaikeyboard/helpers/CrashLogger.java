package com.selrabex.fotoaikeyboard.helpers;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

/** Reads a picked item's file path from its content provider. */
public final class CrashLogger {
    /** The "_data" column of the first matching row, or null when there is none. */
    public static String queryDataColumn(Context context, Uri uri, String selection, String[] selectionArgs) {
        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(uri, new String[]{"_data"}, selection, selectionArgs, null);
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getString(cursor.getColumnIndexOrThrow("_data"));
            }
            return null;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }
}
