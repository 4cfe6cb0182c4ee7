package com.selrabex.fotoaikeyboard.options;

import com.selrabex.fotoaikeyboard.config.ConfigOption;

/** The options naming the class a config is built for and its instance name. */
public final class TargetOptions {
    public static final ConfigOption TARGET_CLASS = new ConfigOption("target.class", Class.class);
    public static final ConfigOption TARGET_NAME = new ConfigOption("target.name", String.class);

    private TargetOptions() {
    }
}
