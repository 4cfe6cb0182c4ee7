package com.selrabex.fotoaikeyboard.transport;

import com.selrabex.fotoaikeyboard.events.LogEvent;

/**
 * Receives each log event that the transport hands on.
 */
public interface EventSink {
    void onLogEvent(LogEvent event);
}
