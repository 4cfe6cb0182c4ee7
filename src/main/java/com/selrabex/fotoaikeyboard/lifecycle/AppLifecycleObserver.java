package com.selrabex.fotoaikeyboard.lifecycle;

/** The state an observed app starts in before any lifecycle event has reached it. */
public final class AppLifecycleObserver {
    public static final int DEFAULT_STATE = 0;
}
