/*
 * Reruns the countdown timer composable: given a Composer and an int by Compose, it calls
 * ComposeUtils.renderCountdownTimer again with the ten values captured at construction. They are
 * passed in constructor order, with the Composer inserted just before the flags.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.rewardedcountdowntimer;

import androidx.compose.runtime.Composer;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import com.selrabex.fotoaikeyboard.predict.ComposeUtils;
import kotlin.Unit;
import androidx.compose.ui.Modifier;

public final class CountdownTimerComposable extends Lambda implements Function2 {
    public final int changedFlags;
    public final long remainingMillis;
    public final long totalMillis;
    public final Modifier fontWeight;
    public final float startProgress;
    public final float endProgress;
    public final androidx.lifecycle.LifecycleOwner owner;
    public final CoroutineScope scope;
    public final int width;
    public final int height;

    /**
     * Every argument is stored unchanged; owner and scope are passed on by reference, so the rerun
     * uses the same lifecycle owner and coroutine scope as the first call.
     */
    public CountdownTimerComposable(long remainingMillis, long totalMillis, Modifier fontWeight, float startProgress, float endProgress, androidx.lifecycle.LifecycleOwner owner, CoroutineScope scope, int width, int height, int changedFlags) {
        super(2);
        this.remainingMillis = remainingMillis;
        this.totalMillis = totalMillis;
        this.fontWeight = fontWeight;
        this.startProgress = startProgress;
        this.endProgress = endProgress;
        this.owner = owner;
        this.scope = scope;
        this.width = width;
        this.height = height;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        androidx.lifecycle.LifecycleOwner lifecycleOwner = this.owner;
        CoroutineScope coroutineScope = this.scope;
        // The low bit is forced on before forwarding, so captured flags of 0 become 1.
        ComposeUtils.renderCountdownTimer(this.remainingMillis, this.totalMillis, this.fontWeight, this.startProgress, this.endProgress, lifecycleOwner, coroutineScope, this.width, this.height, (Composer) obj, this.changedFlags | 1);
        return Unit.INSTANCE;
    }
}
