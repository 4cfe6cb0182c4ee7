// Stand-in for gRPC's keep-alive backoff counter, which the copied subchannel tasks in binding5.TaskRunnable name.
package com.selrabex.fotoaikeyboard.channelimpl;

import java.util.concurrent.atomic.AtomicLong;
import java.util.logging.Logger;

public final class BackoffCounter {
    public static final Logger logger = Logger.getLogger(BackoffCounter.class.getName());

    public final String name;
    public final AtomicLong value;

    public BackoffCounter(String name, long initial) {
        this.name = name;
        this.value = new AtomicLong(initial);
    }
}
