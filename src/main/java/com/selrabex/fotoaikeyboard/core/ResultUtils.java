/*
 * Reads and builds Kotlin Result failures from Java, where a failed Result appears as a
 * Result.Failure object.
 */
package com.selrabex.fotoaikeyboard.core;

import kotlin.Result;
import kotlin.ResultKt;

public final class ResultUtils {
    public final Object value;

    public ResultUtils(Object value) {
        this.value = value;
    }

    /**
     * Any other value, null included, yields null.
     */
    public static Throwable exceptionOrNull(Object value) {
        return value instanceof Result.Failure ? ((Result.Failure) value).exception : null;
    }

    public static Result.Failure createFailure(Throwable exception) {
        return (Result.Failure) ResultKt.createFailure(exception);
    }
}
