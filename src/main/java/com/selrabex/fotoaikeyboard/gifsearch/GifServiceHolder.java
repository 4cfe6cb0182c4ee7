/*
 * Builds, once at class initialisation, the Koin module that supplies GifSearchViewModel to
 * dependency lookups.
 */
package com.selrabex.fotoaikeyboard.gifsearch;

import com.selrabex.fotoaikeyboard.beans.BeanDefinition;
import org.koin.core.definition.Kind;
import com.selrabex.fotoaikeyboard.saveable.ModuleDefinitionFactory;
import kotlin.reflect.KClass;
import com.selrabex.fotoaikeyboard.instances.InstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.registry.ScopeRegistry;

public abstract class GifServiceHolder {

    // Module that provides GifSearchViewModel through a factory definition.
    public static final Module gifSearchModule;

    static {
        Module appSettings = new Module(false);
        // Registers a Factory definition in the root scope with no qualifier and no secondary
        // types, so each lookup builds a new GifSearchViewModel through ModuleDefinitionFactory.
        appSettings.indexPrimaryType(new InstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(GifSearchViewModel.class), null, new ModuleDefinitionFactory(20), Kind.Factory, kotlin.collections.CollectionsKt.emptyList())));
        gifSearchModule = appSettings;
    }
}
