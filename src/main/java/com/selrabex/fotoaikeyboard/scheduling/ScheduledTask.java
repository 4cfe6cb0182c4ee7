package com.selrabex.fotoaikeyboard.scheduling;

/**
 * A task handed to a scheduled executor; once cancelled it is not run again.
 */
public final class ScheduledTask {
    public volatile boolean cancelled;
}
