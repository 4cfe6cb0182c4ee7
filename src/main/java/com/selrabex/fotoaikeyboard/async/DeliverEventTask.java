/*
 * Delivers one timestamped message to the event log in two stages chosen by type. Stage 0 hands a
 * copy marked 1 to the holder's worker executor. Stage 1 writes the message to the current log
 * file.
 */
package com.selrabex.fotoaikeyboard.async;

import com.selrabex.fotoaikeyboard.crashlog.EventLogger;
import com.selrabex.fotoaikeyboard.logs.EventLogFile;

public final class DeliverEventTask implements Runnable {
    public final int type;
    public final EventLogger holder;
    public final long timestamp;
    public final String message;

    public DeliverEventTask(EventLogger crashMarkerHolder, long j, String str, int i) {
        this.type = i;
        this.holder = crashMarkerHolder;
        this.timestamp = j;
        this.message = str;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                // Re-posts itself as the writing step on the holder's worker.
                EventLogger crashMarkerHolder = this.holder;
                // The copy keeps the same holder, timestamp and message, so the write runs on the
                // executor's thread rather than the caller's.
                crashMarkerHolder.worker.executor.submit(new DeliverEventTask(crashMarkerHolder, this.timestamp, this.message, 1));
                return;
            default:
                // Writes the entry unless the crash marker's flag is set.
                CrashMarkerStore store = this.holder.crashMarkerStore;
                CrashMarker marker = store.crashMarker;
                // A missing marker counts as inactive, so entries are written until a marker
                // exists and its flag is true.
                if (marker == null || !marker.active.get()) {
                    ((EventLogFile) store.logManager.currentLog).write(this.timestamp, this.message);
                    return;
                }
                return;
        }
    }
}
