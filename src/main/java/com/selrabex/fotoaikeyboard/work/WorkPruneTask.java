/*
 * Cancels every unfinished work chain recorded in the WorkManager database, then asks
 * WorkRescheduler to reschedule using the config's context, database and settings. performWork
 * does the whole job, while performWrite and performCleanup do nothing.
 */
package com.selrabex.fotoaikeyboard.work;

import androidx.work.impl.WorkDatabase;

import com.selrabex.fotoaikeyboard.app.util.AppUtils;
import com.selrabex.fotoaikeyboard.app.util.WorkRescheduler;

import java.util.ArrayList;
import java.util.Iterator;

public final class WorkPruneTask extends WorkRunnable {
    public final AppUtils config;

    public WorkPruneTask(AppUtils config) {
        this.config = config;
    }

    @Override
    public final void performWork() {
        AppUtils config = this.config;
        WorkDatabase database = config.database;
        // Cancels every listed work id inside a single transaction
        database.beginTransaction();
        try {
            ArrayList<String> ids = (ArrayList<String>) database.workSpecDao().getAllUnfinishedWork();
            Iterator<String> iterator = ids.iterator();
            while (true) {
                if (!iterator.hasNext()) {
                    // Success is marked only after the loop has visited every id, so an exception
                    // from cancelWorkChain skips it and endTransaction rolls back all
                    // cancellations.
                    database.setTransactionSuccessful();
                    break;
                }
                String id = iterator.next();
                WorkRunnable.cancelWorkChain(config, id);
            }
        } finally {
            database.endTransaction();
        }
        // Rescheduling runs after endTransaction, outside the transaction, and is reached only if
        // the loop finished without throwing.
        WorkRescheduler.reschedule(config.context, config.database, config.settings);
    }

    // The no-argument constructor sets type 0, so run() calls performWork alone.
    @Override
    public final void performWrite() {
    }

    @Override
    public final void performCleanup() {
    }
}
