package com.selrabex.fotoaikeyboard.reflect;

import java.lang.reflect.Method;

/** A method found by reflection that takes a listener proxy of interfaceClass, with the object it is called on. */
public class ProxyHandlerHolder {
    public final Class interfaceClass;
    public final Class targetClass;
    public final Method method;
    public final Object target;

    public ProxyHandlerHolder(Class interfaceClass, Class targetClass, Method method, Object target) {
        this.interfaceClass = interfaceClass;
        this.targetClass = targetClass;
        this.method = method;
        this.target = target;
    }
}
