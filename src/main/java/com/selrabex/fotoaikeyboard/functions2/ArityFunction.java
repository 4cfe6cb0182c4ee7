/*
 * Kotlin Function that also reports its arity through getArity.
 */
package com.selrabex.fotoaikeyboard.functions2;

import kotlin.Function;

public interface ArityFunction extends Function {
    int getArity();
}
