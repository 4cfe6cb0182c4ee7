/*
 * Click action for the progress control: if the render state is an OooO0OO it calls onDismiss,
 * otherwise it calls onProgress with the inverse of the captured flag, so a flag of true sends
 * false.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.OooO0OO;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.OooO0oO;

public final class ProgressToggleAction extends Lambda implements Function0 {
    public final boolean isFullscreen;
    public final Function0 onDismiss;
    public final Function1 onProgress;
    public final OooO0oO renderState;

    public ProgressToggleAction(OooO0oO renderState, Function0 onDismiss, Function1 onProgress, boolean isFullscreen) {
        super(0);
        this.renderState = renderState;
        this.onDismiss = onDismiss;
        this.onProgress = onProgress;
        this.isFullscreen = isFullscreen;
    }

    @Override
    public final Object invoke() {
        // The type check runs on each click, but against the state captured when the action was
        // built.
        if (this.renderState instanceof OooO0OO) {
            this.onDismiss.invoke();
        } else {
            this.onProgress.invoke(Boolean.valueOf(!this.isFullscreen));
        }
        return Unit.INSTANCE;
    }
}
