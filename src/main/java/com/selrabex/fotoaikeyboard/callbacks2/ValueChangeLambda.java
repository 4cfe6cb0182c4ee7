/*
 * An alias type for raw Function1 that adds no methods.
 */
package com.selrabex.fotoaikeyboard.callbacks2;

import kotlin.jvm.functions.Function1;

public interface ValueChangeLambda extends Function1 {
}
