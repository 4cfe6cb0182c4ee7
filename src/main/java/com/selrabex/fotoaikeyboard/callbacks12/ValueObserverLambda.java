/*
 * Names the untyped one-argument Kotlin function type and declares nothing further.
 */
package com.selrabex.fotoaikeyboard.callbacks12;

import kotlin.jvm.functions.Function1;

public interface ValueObserverLambda extends Function1 {
}
