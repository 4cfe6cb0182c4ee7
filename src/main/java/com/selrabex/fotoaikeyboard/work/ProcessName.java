/*
 * A singleton that returns the current process name from Application.getProcessName(), failing
 * through the Kotlin intrinsic if it is null.
 */
package com.selrabex.fotoaikeyboard.work;

import android.app.Application;

import org.jetbrains.annotations.NotNull;

public final class ProcessName {

    public static final ProcessName instance = new ProcessName();

    @NotNull
    public final String getCurrentProcessName() {
        String processName = Application.getProcessName();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(processName, "getProcessName()");
        return processName;
    }
}
