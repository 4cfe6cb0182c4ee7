/*
 * One-argument Kotlin function alias with every type argument fixed to Object.
 */
package com.selrabex.fotoaikeyboard.functions;

public interface Function1 extends kotlin.jvm.functions.Function1<Object, Object> {
}
