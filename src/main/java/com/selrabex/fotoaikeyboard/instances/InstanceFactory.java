/*
 * Adapts a BeanDefinition to Koin's InstanceFactory by choosing one delegate at construction and
 * forwarding get, isCreated, drop and dropAll to it. A Singleton definition gets a
 * SingleInstanceFactory, and every other kind gets a FactoryInstanceFactory.
 */
package com.selrabex.fotoaikeyboard.instances;

import com.selrabex.fotoaikeyboard.beans.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.instance.InstanceContext;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.scope.Scope;

public final class InstanceFactory extends org.koin.core.instance.InstanceFactory<Object> {
    private final org.koin.core.instance.InstanceFactory<Object> factory;

    public InstanceFactory(BeanDefinition definition) {
        super(definition.definition);
        // The kind is read once here, so the choice of delegate never changes for this object.
        factory = definition.definition.getKind() == Kind.Singleton ? new SingleInstanceFactory<Object>(definition.definition) : new FactoryInstanceFactory<Object>(definition.definition);
    }

    public Object get(InstanceContext context) {
        return factory.get(context);
    }

    public boolean isCreated(InstanceContext context) {
        return factory.isCreated(context);
    }

    public void drop(Scope scope) {
        factory.drop(scope);
    }

    public void dropAll() {
        factory.dropAll();
    }
}
