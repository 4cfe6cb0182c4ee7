/*
 * Calls rememberSaveable with the given inputs and initializer, passing null for the saver and key
 * arguments; the composer supplies the saveable registry.
 */
package com.selrabex.fotoaikeyboard.saveable;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import kotlin.jvm.functions.Function0;

public final class SaveableCalls {
    public static Object rememberSaveable2(Object[] inputs, Function0 init, Composer composer) {
        return RememberSaveableKt.<Object>rememberSaveable(inputs, null, null, (Function0<Object>) init, composer, 0, 6);
    }
}
