package com.selrabex.fotoaikeyboard.config;

/**
 * A named option of a config, with the type of the values it takes.
 */
public final class ConfigOption {
    public final String id;
    public final Class<?> valueClass;

    public ConfigOption(String id, Class<?> valueClass) {
        this.id = id;
        this.valueClass = valueClass;
    }
}
