package com.selrabex.fotoaikeyboard.events;

// An event that an event sink is asked to log.
public interface LogEvent {
}
