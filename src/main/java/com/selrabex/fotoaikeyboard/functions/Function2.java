/*
 * Two-argument Kotlin function alias with all type arguments fixed to Object.
 */
package com.selrabex.fotoaikeyboard.functions;

public interface Function2 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
