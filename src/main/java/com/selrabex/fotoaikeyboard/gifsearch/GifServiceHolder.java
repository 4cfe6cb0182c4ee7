package com.selrabex.fotoaikeyboard.gifsearch;

import com.selrabex.fotoaikeyboard.beans.BeanDefinition;
import com.selrabex.fotoaikeyboard.beans.DefinitionKind;
import com.selrabex.fotoaikeyboard.saveable.ModuleDefinitionFactory;
import kotlin.reflect.KClass;
import com.selrabex.fotoaikeyboard.instances.InstanceFactory;
import com.selrabex.fotoaikeyboard.modules.AppSettings;
import com.selrabex.fotoaikeyboard.scopes.ScopeDefaults;

public abstract class GifServiceHolder {

    // Module that provides GifSearchViewModel through a factory definition.
    public static final AppSettings gifSearchModule;

    static {
        AppSettings appSettings = new AppSettings(false);
        // A factory definition builds a new GifSearchViewModel on each request instead of sharing
        // one instance.
        appSettings.register(new InstanceFactory(new BeanDefinition(ScopeDefaults.DEFAULT_SCOPE, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(GifSearchViewModel.class), null, new ModuleDefinitionFactory(20), DefinitionKind.Factory)));
        gifSearchModule = appSettings;
    }
}
