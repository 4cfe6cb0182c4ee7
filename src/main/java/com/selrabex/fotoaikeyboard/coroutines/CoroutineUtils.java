package com.selrabex.fotoaikeyboard.coroutines;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineExceptionHandlerKt;

public final class CoroutineUtils {
    private CoroutineUtils() {
    }

    /**
     * Hands an element that was never delivered to its handler; a failure of the handler goes to
     * the context's exception handler instead of the caller.
     */
    public static void handleUndelivered(Function1 onUndelivered, Object element, CoroutineContext context) {
        try {
            onUndelivered.invoke(element);
        } catch (Throwable t) {
            CoroutineExceptionHandlerKt.handleCoroutineException(context, new RuntimeException("Exception in undelivered element handler for " + element, t));
        }
    }
}
