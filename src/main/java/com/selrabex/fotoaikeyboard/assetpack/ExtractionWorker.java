/*
 * Holds what an extraction worker uses: the shared session store, an EntryFactory and an
 * OutputSink, all fixed at construction; WORKER_NAME is a logger tagged "ExtractionWorker".
 */
package com.selrabex.fotoaikeyboard.assetpack;

import com.selrabex.fotoaikeyboard.app.log.AppLogger;

public final class ExtractionWorker {
    public static final AppLogger WORKER_NAME = new AppLogger("ExtractionWorker");
    public final OutputSink outputSink;
    public final EntryFactory entryFactory;
    public final ExtractionSessionStore sessionStore;

    public ExtractionWorker(ExtractionSessionStore sessionStore, EntryFactory entryFactory, OutputSink outputSink) {
        this.sessionStore = sessionStore;
        this.entryFactory = entryFactory;
        this.outputSink = outputSink;
    }
}
