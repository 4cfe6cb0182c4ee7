package com.selrabex.fotoaikeyboard.functions2;

import kotlin.jvm.internal.ReflectionFactory;

/** The factory that the app's property references are made with. */
public final class ClassRef {
    public static final ReflectionFactory factory = new ReflectionFactory();

    private ClassRef() {
    }
}
