/*
 * Function type whose method takes three Boolean flags, an action, a callback, a value, a Compose
 * Modifier, a Composer and Integer flags.
 */
package com.selrabex.fotoaikeyboard.functions;

import androidx.compose.runtime.Composer;
import kotlin.Function;
import androidx.compose.ui.Modifier;

public interface Function9 extends Function {
    Object invokeNine(Boolean first, Boolean second, Function0 action, Function1 callback, Boolean third,
            Object value, Modifier modifier, Composer composer, Integer flags);
}
