/*
 * Raw Function1 given this name; it adds no members.
 */
package com.selrabex.fotoaikeyboard.callbacks5;

import kotlin.jvm.functions.Function1;

public interface UpdateLambda extends Function1 {
}
