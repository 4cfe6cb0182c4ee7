/*
 * Four-argument Kotlin function alias whose type arguments are all Object.
 */
package com.selrabex.fotoaikeyboard.functions;

public interface Function4 extends kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object> {
}
