// Stand-in for Firebase Sessions' session event (the library is not in the build), which the copied event logger in
// async.CallbackDispatcher encodes: the event's type.
package com.selrabex.fotoaikeyboard.sessions;

public final class SessionEvent {
    public final String eventType;

    public SessionEvent(String eventType) {
        this.eventType = eventType;
    }
}
