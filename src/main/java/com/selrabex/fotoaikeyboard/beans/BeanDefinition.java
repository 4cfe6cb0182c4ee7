/*
 * Wraps a Koin BeanDefinition built from a scope qualifier, primary type, qualifier, factory
 * function and kind. The two constructors differ only in the secondary types the definition is
 * also bound to.
 */
package com.selrabex.fotoaikeyboard.beans;

import java.util.Collections;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KClass;
import org.koin.core.definition.Kind;
import org.koin.core.qualifier.Qualifier;

public final class BeanDefinition {
    public final org.koin.core.definition.BeanDefinition<Object> definition;

    public BeanDefinition(Qualifier scopeQualifier, KClass<?> primaryType, Qualifier qualifier, Function2 definition, Kind kind) {
        // Collections.emptyList() is immutable and shared, so this form binds no secondary types.
        this.definition = new org.koin.core.definition.BeanDefinition<Object>(scopeQualifier, primaryType, qualifier, definition, kind, Collections.emptyList());
    }

    // With the secondary types the definition is also bound to.
    public BeanDefinition(Qualifier scopeQualifier, KClass<?> primaryType, Qualifier qualifier, Function2 definition, Kind kind, java.util.List<? extends KClass<?>> secondaryTypes) {
        this.definition = new org.koin.core.definition.BeanDefinition<Object>(scopeQualifier, primaryType, qualifier, definition, kind, secondaryTypes);
    }
}
