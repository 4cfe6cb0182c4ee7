/*
 * Supplies Kotlin Function objects through its single create method.
 */
package com.selrabex.fotoaikeyboard.functions2;

import kotlin.Function;

public interface FunctionFactory {
	Function create();
}
