/*
 * Holds the context, database name, open-helper callback and two flags that a
 * SqliteOpenHelperFactory reads to build a helper, all in final fields.
 */
package com.selrabex.fotoaikeyboard.sqlite;

import android.content.Context;

import androidx.sqlite.db.SupportSQLiteOpenHelper.Callback;
import kotlin.jvm.internal.Intrinsics;

public final class DatabaseConfiguration {

    public final boolean persistent;
    public final Context context;

    public final boolean debug;

    public final Callback callback;

    public final String name;

    public DatabaseConfiguration(Context context, String name,
                                 Callback callback, boolean persistent, boolean debug) {
        // Context and callback must be non-null, while name is not checked and may be null.
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(callback, "callback");

        this.context = context;
        this.name = name;
        this.callback = callback;
        this.persistent = persistent;
        this.debug = debug;
    }
}
