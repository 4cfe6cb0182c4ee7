/*
 * Five-argument Kotlin function alias with every type argument fixed to Object.
 */
package com.selrabex.fotoaikeyboard.functions;

public interface Function5 extends kotlin.jvm.functions.Function5<Object, Object, Object, Object, Object, Object> {
}
