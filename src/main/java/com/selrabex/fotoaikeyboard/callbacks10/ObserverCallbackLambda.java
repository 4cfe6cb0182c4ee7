/*
 * Gives the raw Kotlin one-argument function type its own name and adds nothing.
 */
package com.selrabex.fotoaikeyboard.callbacks10;

import kotlin.jvm.functions.Function1;

public interface ObserverCallbackLambda extends Function1 {
}
