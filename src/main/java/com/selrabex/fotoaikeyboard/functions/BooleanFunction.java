/*
 * Function type whose single method takes a flag, a value, two functions, a Compose Composer and
 * an Integer of flags.
 */
package com.selrabex.fotoaikeyboard.functions;

import androidx.compose.runtime.Composer;
import kotlin.Function;

public interface BooleanFunction extends Function {
    Object invokeWithBoolean(Boolean flag, Object value, Function first, Function second, Composer composer,
            Integer flags);
}
