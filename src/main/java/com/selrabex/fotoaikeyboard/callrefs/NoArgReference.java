package com.selrabex.fotoaikeyboard.callrefs;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * A reference to a method without arguments, bound to its receiver: invoking it calls that method
 * (named by the reference) on the receiver.
 */
public final class NoArgReference extends FunctionReferenceImpl implements Function0 {
    public final Class ownerClass;
    public final int kind;

    public NoArgReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.ownerClass = owner;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        try {
            Method method = this.ownerClass.getDeclaredMethod(getName());
            method.setAccessible(true);
            method.invoke(this.receiver);
        } catch (InvocationTargetException e) {
            throw new RuntimeException(e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        return Unit.INSTANCE;
    }
}
