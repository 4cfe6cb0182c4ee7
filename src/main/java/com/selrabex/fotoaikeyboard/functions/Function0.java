/*
 * Zero-argument Kotlin function alias with its return type fixed to Object.
 */
package com.selrabex.fotoaikeyboard.functions;

public interface Function0 extends kotlin.jvm.functions.Function0<Object> {
}
