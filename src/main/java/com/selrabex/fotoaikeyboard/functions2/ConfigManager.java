package com.selrabex.fotoaikeyboard.functions2;

import com.selrabex.fotoaikeyboard.config.AppConfig;

/** Holds the app config that the keyboard's message handler hands on. */
public final class ConfigManager {
    public static AppConfig config;

    public static void setConfig(AppConfig appConfig) {
        config = appConfig;
    }
}
