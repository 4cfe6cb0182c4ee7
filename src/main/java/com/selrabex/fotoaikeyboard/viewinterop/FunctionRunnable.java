/*
 * Adapts a Kotlin Function0 to a Runnable, with kind choosing how run calls the wrapped function.
 * Kinds 0 and 1 require a non-null function, and kind 2 silently skips a null one. Kind 3 and any
 * other kind hand the function to FunctionExecutor instead of invoking it directly.
 */
package com.selrabex.fotoaikeyboard.viewinterop;

import com.selrabex.fotoaikeyboard.executor.FunctionExecutor;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class FunctionRunnable implements Runnable {
    public final int kind;
    public final Function0 function;

    public FunctionRunnable(Function0 function0, int i) {
        this.kind = i;
        this.function = function0;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                Function0 function0 = this.function;
                // checkNotNullParameter throws, naming $tmp0, when the function is null, so kinds
                // 0 and 1 fail before anything is invoked.
                Intrinsics.checkNotNullParameter(function0, "$tmp0");
                function0.invoke();
                return;
            case 1:
                Function0 function02 = this.function;
                Intrinsics.checkNotNullParameter(function02, "$tmp0");
                function02.invoke();
                return;
            case 2:
                Function0 function03 = this.function;
                if (function03 != null) {
                    function03.invoke();
                    return;
                }
                return;
            case 3:
                FunctionExecutor.runFunction(this.function);
                return;
            default:
                FunctionExecutor.invokeFunction(this.function);
                return;
        }
    }
}
