/*
 * Six-argument Kotlin function alias with all type arguments fixed to Object.
 */
package com.selrabex.fotoaikeyboard.functions;

public interface Function6 extends kotlin.jvm.functions.Function6<Object, Object, Object, Object, Object, Object, Object> {
}
