/*
 * Provides one shared single-argument callback that takes a RenderError, rejects null through the
 * Kotlin parameter check, and otherwise ignores it and returns Unit.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors.RenderError;

public final class ErrorCheck extends Lambda implements Function1 {
    public static final ErrorCheck INSTANCE = new ErrorCheck(1);

    public  ErrorCheck(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object p1) {
        RenderError it = (RenderError)p1;
        // A null argument throws here, before Unit is returned.
        Intrinsics.checkNotNullParameter(it, "it");
        return Unit.INSTANCE;
    }
}
