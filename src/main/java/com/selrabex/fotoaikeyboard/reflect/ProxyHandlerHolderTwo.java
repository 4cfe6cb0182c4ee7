package com.selrabex.fotoaikeyboard.reflect;

import java.lang.reflect.Method;

/**
 * A registration whose first argument is built by reflection too: factory on innerClass, then
 * lookup and resolver on secondClass.
 */
public final class ProxyHandlerHolderTwo extends ProxyHandlerHolder {
    public final Class secondClass;
    public final Class innerClass;
    public final Method factory;
    public final Method lookup;
    public final Method resolver;

    public ProxyHandlerHolderTwo(Class interfaceClass, Class targetClass, Method method, Object target,
            Class secondClass, Class innerClass, Method factory, Method lookup, Method resolver) {
        super(interfaceClass, targetClass, method, target);
        this.secondClass = secondClass;
        this.innerClass = innerClass;
        this.factory = factory;
        this.lookup = lookup;
        this.resolver = resolver;
    }
}
