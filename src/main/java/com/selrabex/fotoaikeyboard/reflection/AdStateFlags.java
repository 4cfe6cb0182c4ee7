/*
 * Looks up public members by name at run time: a named class's field, read statically when target
 * is null, or a method of the target's own class.
 */
package com.selrabex.fotoaikeyboard.reflection;

import java.lang.reflect.Method;

// Reflective reads of fields and methods that may be missing on a device; any failure gives null.
public final class AdStateFlags {
    public static Object getFieldValue(String className, String fieldName, Object target) {
        try {
            return Class.forName(className).getField(fieldName).get(target);
        } catch (Exception e) {
            return null;
        }
    }

    public static Object invokeMethod(Object target, String methodName, Object[] args, Class[] types) {
        if (target == null) {
            return null;
        }
        try {
            // Without types, the arguments' run-time classes are used and must match exactly; a
            // null argument ends in the catch, giving null.
            if (types == null) {
                types = new Class[args.length];
                for (int i = 0; i < args.length; i++) {
                    types[i] = args[i].getClass();
                }
            }
            Method method = target.getClass().getMethod(methodName, types);
            return method.invoke(target, args);
        } catch (Exception e) {
            return null;
        }
    }
}
