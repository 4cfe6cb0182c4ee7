/*
 * Three-argument Kotlin function alias with each type argument set to Object.
 */
package com.selrabex.fotoaikeyboard.functions;

public interface Function3 extends kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
}
