package com.selrabex.fotoaikeyboard.config;

import java.util.Map;

/**
 * One config snapshot: the ad config's id and mode, and, for the shared INSTANCE, the names,
 * extras and caller info that the app's start code fills in.
 */
public final class ConfigSnapshot {
    public static ConfigSnapshot INSTANCE;

    public final int id;
    public final int mode;
    public String name;
    public String type;
    public String source;
    public Map extras;
    public Object callerInfo;

    public ConfigSnapshot() {
        this(0, 0);
    }

    public ConfigSnapshot(int id, int mode) {
        this.id = id;
        this.mode = mode;
    }

    // Screens name their activities by class name in resources.
    public final Class<?> resolveClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }
}
