package com.selrabex.fotoaikeyboard.holders;

/**
 * Holds the time its entry was written; null when it has none.
 */
public class TimedHolder {
    public Long timestamp;
}
