/*
 * Runs a no-argument function at once on the calling thread; both methods do the same.
 */
package com.selrabex.fotoaikeyboard.executor;

import kotlin.jvm.functions.Function0;

public final class FunctionExecutor {

    public static void runFunction(Function0 function) {
        function.invoke();
    }

    public static void invokeFunction(Function0 function) {
        function.invoke();
    }
}
