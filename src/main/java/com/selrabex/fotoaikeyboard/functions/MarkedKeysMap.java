package com.selrabex.fotoaikeyboard.functions;

import com.selrabex.fotoaikeyboard.keys.KeysMap;

import java.util.HashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicMarkableReference;

/**
 * A report's custom keys; the mark tells that they changed since they were last written. A marked
 * change is handed to writer on executor, one write queued at a time.
 */
public final class MarkedKeysMap {
    public final AtomicMarkableReference<KeysMap> reference = new AtomicMarkableReference<>(new KeysMap(), false);
    public final Executor executor;
    public final ValueConsumer writer;
    private final AtomicBoolean queued = new AtomicBoolean(false);

    public MarkedKeysMap(Executor executor, ValueConsumer writer) {
        this.executor = executor;
        this.writer = writer;
    }

    public void scheduleWriteIfNeeded() {
        if (queued.compareAndSet(false, true)) {
            executor.execute(this::writeIfMarked);
        }
    }

    private void writeIfMarked() {
        queued.set(false);
        HashMap<String, String> keys = null;
        synchronized (this) {
            if (reference.isMarked()) {
                KeysMap map = reference.getReference();
                synchronized (map) {
                    keys = new HashMap<>(map.keys);
                }
                reference.set(map, false);
            }
        }
        if (keys != null) {
            writer.accept(keys);
        }
    }
}
