// Stands in for WorkManager's non-public open-helper factory of its work database (moved here by the renaming):
// the framework SQLite helper with the database kept in the no-backup directory.
package com.facebook.login;

import android.content.Context;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;

public final class OooOOO0 implements SupportSQLiteOpenHelper.Factory {
    private final Context context;

    public OooOOO0(Context context, int kind) {
        this.context = context;
    }

    @Override
    public SupportSQLiteOpenHelper create(SupportSQLiteOpenHelper.Configuration configuration) {
        SupportSQLiteOpenHelper.Configuration noBackup = SupportSQLiteOpenHelper.Configuration.builder(context)
                .name(configuration.name).callback(configuration.callback).noBackupDirectory(true).build();
        return new FrameworkSQLiteOpenHelperFactory().create(noBackup);
    }
}
