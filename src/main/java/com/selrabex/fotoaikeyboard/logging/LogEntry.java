package com.selrabex.fotoaikeyboard.logging;

import com.selrabex.fotoaikeyboard.database.DatabaseCallback;

/** One error an ad reports: its code, the internal error behind it and the message. */
public final class LogEntry {
    public final int errorCode;
    public final DatabaseCallback internalError;
    public final String message;
    public final int kind;

    public LogEntry(int errorCode, DatabaseCallback internalError, String message, int kind) {
        this.errorCode = errorCode;
        this.internalError = internalError;
        this.message = message;
        this.kind = kind;
    }

    public LogEntry(int errorCode, String message) {
        this(errorCode, null, message, 0);
    }
}
