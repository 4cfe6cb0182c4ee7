package com.selrabex.fotoaikeyboard.crashhandler;

/**
 * The default uncaught-exception handler installed once at start; it records nothing and hands
 * each crash on to the handler that was installed before it.
 */
public final class UncaughtCrashHandler implements Thread.UncaughtExceptionHandler {
    public static final Object LOCK = new Object();
    public static UncaughtCrashHandler instance;
    public final Thread.UncaughtExceptionHandler previous;

    public UncaughtCrashHandler(Thread.UncaughtExceptionHandler previous) {
        this.previous = previous;
    }

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        if (this.previous != null) {
            this.previous.uncaughtException(thread, throwable);
        }
    }
}
