package com.selrabex.fotoaikeyboard.di2;

import com.selrabex.fotoaikeyboard.config2.LambdaDispatcher;
import com.selrabex.fotoaikeyboard.oO0oOoO.HISPj7KHQ7;

public abstract class AppModules {
    public static final HISPj7KHQ7 appModule;

    static {
        // The module is filled once, during class initialisation, before appModule is assigned.
        LambdaDispatcher dispatcher = new LambdaDispatcher(17);
        HISPj7KHQ7 module = new HISPj7KHQ7(false);
        dispatcher.invoke(module);
        appModule = module;
    }
}
