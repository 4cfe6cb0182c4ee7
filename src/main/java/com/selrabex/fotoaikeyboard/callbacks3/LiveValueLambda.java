/*
 * Another name for raw Function1, with no members of its own.
 */
package com.selrabex.fotoaikeyboard.callbacks3;

import kotlin.jvm.functions.Function1;

public interface LiveValueLambda extends Function1 {
}
