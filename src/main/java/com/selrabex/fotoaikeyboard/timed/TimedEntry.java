package com.selrabex.fotoaikeyboard.timed;

/**
 * An entry with the time it was written; null when it has none.
 */
public class TimedEntry {
    public Long timestamp;
}
