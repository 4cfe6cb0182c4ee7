// Stand-in for Firebase In-App Messaging's analytics log entry, which its copied impression logging in
// callbacks2.MultiTaskCallback serializes; nothing is recorded.
package com.selrabex.fotoaikeyboard.logproto;

public final class LogEntry {
    public byte[] toByteArray() {
        return new byte[0];
    }
}
