package com.selrabex.fotoaikeyboard.reflect;

import java.lang.reflect.Method;

public final class ReflectionUtils {

    /** Calls method on target (cast to clazz; null for a static method); a failed call gives null. */
    public static Object invokeMethod(Method method, Class clazz, Object target, Object... args) {
        if (method == null) {
            return null;
        }
        try {
            return method.invoke(target == null ? null : clazz.cast(target), args);
        } catch (Exception e) {
            return null;
        }
    }
}
