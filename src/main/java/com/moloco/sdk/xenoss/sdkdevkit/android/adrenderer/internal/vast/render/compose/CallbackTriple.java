/*
 * Immutable holder for three no-argument callbacks, each fixed at construction, with no behaviour
 * of its own.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose;

import kotlin.jvm.functions.Function0;

public final class CallbackTriple {
    public final Function0 firstCallback;
    public final Function0 secondCallback;
    public final Function0 thirdCallback;

    public CallbackTriple(Function0 firstCallback, Function0 secondCallback, Function0 thirdCallback) {
        this.firstCallback = firstCallback;
        this.secondCallback = secondCallback;
        this.thirdCallback = thirdCallback;
    }
}
