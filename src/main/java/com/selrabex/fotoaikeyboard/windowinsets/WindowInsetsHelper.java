package com.selrabex.fotoaikeyboard.windowinsets;

import android.content.Context;
import android.view.WindowInsets;
import android.view.WindowManager;

import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.o0000o0.oo0o0Oo;

import org.jetbrains.annotations.NotNull;

public final class WindowInsetsHelper {
    public static final WindowInsetsHelper instance = new WindowInsetsHelper();

    @NotNull
    public final oo0o0Oo getCompatInsets(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Reads the insets of the current window through WindowMetrics, which the platform
        // provides only from Android 11 (API 30).
        WindowInsets windowInsets = ((WindowManager) context.getSystemService(WindowManager.class)).getCurrentWindowMetrics().getWindowInsets();
        Intrinsics.checkNotNullExpressionValue(windowInsets, "context.getSystemService…indowMetrics.windowInsets");
        return oo0o0Oo.SJowARcXwM(null, windowInsets);
    }
}
