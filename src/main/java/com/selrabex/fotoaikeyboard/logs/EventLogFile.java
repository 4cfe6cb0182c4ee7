/*
 * Each write appends a line such as "42 started", reopening the file every time; an IOException is
 * dropped.
 */
package com.selrabex.fotoaikeyboard.logs;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

public final class EventLogFile {
    public final File file;

    public EventLogFile(File file) {
        this.file = file;
    }

    public final void write(long timestamp, String message) {
        // true opens in append mode, and try-with-resources closes the writer even when the write
        // fails.
        try (FileWriter writer = new FileWriter(this.file, true)) {
            writer.write(timestamp + " " + message + "\n");
        } catch (IOException ignored) {
        }
    }
}
