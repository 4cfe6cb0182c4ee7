/*
 * Builds one Koin Module when the class loads, by passing a new Module(false) to a
 * LambdaDispatcher created with 1, then publishes it as INSTANCE.
 */
package com.selrabex.fotoaikeyboard.config3;

import com.selrabex.fotoaikeyboard.config2.LambdaDispatcher;
import org.koin.core.module.Module;

public abstract class InstanceHolder {
    public static final Module INSTANCE;

    static {
        LambdaDispatcher configurer = new LambdaDispatcher(1);
        Module settings = new Module(false);
        configurer.invoke(settings);
        INSTANCE = settings;
    }
}
