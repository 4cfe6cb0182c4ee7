package com.selrabex.fotoaikeyboard.functionrefs;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * A reference to a method of one argument, bound to its receiver: invoking it calls that method
 * (named by the reference) on the receiver with the given value.
 */
public final class OneArgReference extends FunctionReferenceImpl implements Function1 {
    public final Class ownerClass;
    public final int kind;

    public OneArgReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.ownerClass = owner;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        try {
            for (Method method : this.ownerClass.getDeclaredMethods()) {
                if (method.getName().equals(getName()) && method.getParameterCount() == 1) {
                    method.setAccessible(true);
                    method.invoke(this.receiver, value);
                    return Unit.INSTANCE;
                }
            }
            throw new NoSuchMethodException(getName());
        } catch (InvocationTargetException e) {
            throw new RuntimeException(e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
