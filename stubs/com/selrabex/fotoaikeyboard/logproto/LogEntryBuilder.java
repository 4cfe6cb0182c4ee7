// Stand-in for Firebase In-App Messaging's analytics log entry builder; nothing is recorded.
package com.selrabex.fotoaikeyboard.logproto;

public final class LogEntryBuilder {
    public void setEventKind(EventKindProto kind) {
    }

    public void setErrorKind(ErrorKindProto kind) {
    }

    public Object build() {
        return new LogEntry();
    }
}
