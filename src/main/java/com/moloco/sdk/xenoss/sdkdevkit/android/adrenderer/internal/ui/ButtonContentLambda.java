/*
 * Keeps the arguments of an ad-state composable so that Compose can call it again on
 * recomposition. Each invoke forwards them unchanged to AppUtils.RenderAdState along with the
 * Composer it receives.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui;

import com.selrabex.fotoaikeyboard.adcallbacks.AdCallbackDispatcher;
import com.selrabex.fotoaikeyboard.adstate.AdState;
import com.selrabex.fotoaikeyboard.appUtils.AppUtils;
import com.selrabex.fotoaikeyboard.callbacks11.FunctionDispatcher;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import com.selrabex.fotoaikeyboard.functions.ActionFunction;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Restartable composable lambda that re-invokes the ad state renderer with the captured arguments.
 */
public final class ButtonContentLambda extends Lambda implements Function2 {
    public final AdState state;
    public final AdCallbackDispatcher modifier;
    public final ActionFunction onClick;
    public final FunctionDispatcher content;
    public final boolean enabled;
    /**
     * Change-mask bits saved from the original call and reused on every restart.
     */
    public final int flags;

    public ButtonContentLambda(AdState state, AdCallbackDispatcher modifier, FunctionDispatcher content, ActionFunction onClick, boolean enabled, int flags) {
        super(2);
        this.state = state;
        this.modifier = modifier;
        this.content = content;
        this.onClick = onClick;
        this.enabled = enabled;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        int changedFlags = ((Number)changed).intValue();
        // ORing 1 into the stored flags sets the lowest bit of the change mask, which under the
        // Compose calling convention forces the restarted call to run instead of skipping; for
        // example, stored flags 6 are passed as 7.
        AppUtils.RenderAdState(this.state, this.modifier, this.content, this.onClick, this.enabled, (Composer)composer, this.flags | 1);
        return Unit.INSTANCE;
    }
}
