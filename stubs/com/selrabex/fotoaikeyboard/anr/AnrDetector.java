package com.selrabex.fotoaikeyboard.anr;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

/** Replacement for the Facebook SDK's ANR detector, which its relocated code schedules: like the SDK's stand-in, its check records nothing. */
public final class AnrDetector {
    public static final int STATE = 0;
    public static final ScheduledExecutorService scheduler = Executors.newSingleThreadScheduledExecutor();
    public static final Runnable checkTask = () -> { };
}
