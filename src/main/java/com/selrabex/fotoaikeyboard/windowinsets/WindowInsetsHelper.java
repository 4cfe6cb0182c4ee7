/*
 * Returns the current window's insets, read from the WindowManager service's current window
 * metrics and wrapped as WindowInsetsCompat. The single shared instance holds no state.
 */
package com.selrabex.fotoaikeyboard.windowinsets;

import android.content.Context;
import android.view.WindowInsets;
import android.view.WindowManager;

import kotlin.jvm.internal.Intrinsics;
import androidx.core.view.WindowInsetsCompat;

import org.jetbrains.annotations.NotNull;

public final class WindowInsetsHelper {
    public static final WindowInsetsHelper instance = new WindowInsetsHelper();

    @NotNull
    public final WindowInsetsCompat getCompatInsets(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // getCurrentWindowMetrics is available only from API level 30, so this call requires that
        // level.
        WindowInsets windowInsets = context.getSystemService(WindowManager.class).getCurrentWindowMetrics().getWindowInsets();
        Intrinsics.checkNotNullExpressionValue(windowInsets, "context.getSystemService…indowMetrics.windowInsets");
        return WindowInsetsCompat.toWindowInsetsCompat(windowInsets, null);
    }
}
