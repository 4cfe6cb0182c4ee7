package com.selrabex.fotoaikeyboard.di2;

import com.selrabex.fotoaikeyboard.config2.LambdaDispatcher;
import com.selrabex.fotoaikeyboard.settings.AppSettings;

/**
 * Holds one process-wide AppSettings instance.
 */
public abstract class AppSettingsHolder {
    public static final AppSettings settings;

    // Builds the shared instance and applies the configuration block to it.
    static {
        // Runs once, when the class is first used. The configuration block is applied before the
        // field is assigned, so readers never see unconfigured settings.
        LambdaDispatcher block = new LambdaDispatcher(16);
        AppSettings settings2 = new AppSettings(false);
        block.invoke(settings2);
        settings = settings2;
    }

}
