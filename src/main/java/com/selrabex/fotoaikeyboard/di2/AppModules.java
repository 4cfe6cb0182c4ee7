/*
 * Builds one Koin module when the class loads: a LambdaDispatcher made with selector 17 fills a
 * fresh Module, and appModule then publishes it.
 */
package com.selrabex.fotoaikeyboard.di2;

import com.selrabex.fotoaikeyboard.config2.LambdaDispatcher;
import org.koin.core.module.Module;

public abstract class AppModules {
    public static final Module appModule;

    static {
        LambdaDispatcher dispatcher = new LambdaDispatcher(17);
        Module module = new Module(false);
        dispatcher.invoke(module);
        appModule = module;
    }
}
