package com.selrabex.fotoaikeyboard.di2;

import com.selrabex.fotoaikeyboard.config2.LambdaDispatcher;
import org.koin.core.module.Module;

/**
 * Holds one process-wide Module instance.
 */
public abstract class AppSettingsHolder {
    public static final Module settings;

    // Builds the shared instance and applies the configuration block to it.
    static {
        // Runs once, when the class is first used. The configuration block is applied before the
        // field is assigned, so readers never see unconfigured settings.
        LambdaDispatcher block = new LambdaDispatcher(16);
        Module settings2 = new Module(false);
        block.invoke(settings2);
        settings = settings2;
    }

}
