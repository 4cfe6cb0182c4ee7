/*
 * A name for untyped Function1 with no methods added.
 */
package com.selrabex.fotoaikeyboard.callbacks7;

import kotlin.jvm.functions.Function1;

public interface ChangeListenerLambda extends Function1 {
}
