package com.selrabex.fotoaikeyboard.predicate;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KClass;

/**
 * Answers the calls on a java.util.function.Predicate proxy: test hands its argument, as the given class, to the
 * Kotlin predicate; equals, hashCode and toString act on the proxy and the predicate.
 */
public final class PredicateHandler implements InvocationHandler {
    public final KClass type;
    public final Object predicate;

    public PredicateHandler(KClass type, Object predicate) {
        this.type = type;
        this.predicate = predicate;
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) {
        String name = method.getName();
        int count = args == null ? 0 : args.length;
        if (name.equals("test") && count == 1) {
            Object value = JvmClassMappingKt.getJavaObjectType(type).cast(args[0]);
            return ((Function1) predicate).invoke(value);
        }
        if (name.equals("equals") && count == 1) {
            return proxy == args[0];
        }
        if (name.equals("hashCode") && count == 0) {
            return predicate.hashCode();
        }
        if (name.equals("toString") && count == 0) {
            return predicate.toString();
        }
        throw new UnsupportedOperationException("Unexpected method call " + method);
    }
}
