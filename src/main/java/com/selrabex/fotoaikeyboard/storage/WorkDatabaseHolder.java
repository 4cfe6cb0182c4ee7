package com.selrabex.fotoaikeyboard.storage;

import androidx.work.impl.WorkDatabase;

/** WorkManager's database, from which the next alarm id is handed out (DispatchCallable kind 0). */
public final class WorkDatabaseHolder {
    public final WorkDatabase database;

    public WorkDatabaseHolder(WorkDatabase database) {
        this.database = database;
    }
}
