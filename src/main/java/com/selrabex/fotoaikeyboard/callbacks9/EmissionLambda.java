/*
 * Untyped Function1 under this name; it declares no members.
 */
package com.selrabex.fotoaikeyboard.callbacks9;

import kotlin.jvm.functions.Function1;

public interface EmissionLambda extends Function1 {
}
