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

    // The app registers its screens by name on the shared AppConfig.
    public final Class<?> resolveClass(String name) {
        AppConfig config = AppConfig.instance;
        return config != null ? config.getActivityClass(name) : null;
    }
}
