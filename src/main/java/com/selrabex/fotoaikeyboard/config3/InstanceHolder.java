package com.selrabex.fotoaikeyboard.config3;

import com.selrabex.fotoaikeyboard.config2.LambdaDispatcher;
import com.selrabex.fotoaikeyboard.settings.AppSettings;

public abstract class InstanceHolder {
    public static final AppSettings INSTANCE;

    static {
        LambdaDispatcher configurer = new LambdaDispatcher(1);
        AppSettings settings = new AppSettings(false);
        configurer.invoke(settings);
        // INSTANCE is assigned only after the configurer has run, so readers never see settings
        // that are half set up.
        INSTANCE = settings;
    }
}
