package com.selrabex.fotoaikeyboard.taskregistry;

import java.util.HashSet;
import java.util.Set;

/**
 * The task sources still waiting for their tasks to finish; pending is guarded by lock.
 */
public final class PendingTasks {
    public final Object lock = new Object();
    public final Set pending = new HashSet();
}
