/*
 * Reruns the rewarded countdown timer composable: when Compose calls it with a Composer and an
 * int, it calls MiscUtilsKt.RewardedCountdownTimer again with the captured style, width, height
 * and flags.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.rewardedcountdowntimer;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import com.selrabex.fotoaikeyboard.utils2.MiscUtilsKt;
import com.moloco.sdk.internal.ortb.model.ButtonStyle;

public final class CountdownOverlayComposable extends Lambda implements Function2 {
    public final int changedFlags;
    public final ButtonStyle style;
    public final int width;
    public final int height;

    public CountdownOverlayComposable(ButtonStyle style, int width, int height, int changedFlags) {
        super(2);
        this.style = style;
        this.width = width;
        this.height = height;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        ButtonStyle buttonStyle = this.style;
        // ORing 1 sets the low bit of the captured flags (6 becomes 7), as Compose restart lambdas
        // do to force the call to run.
        MiscUtilsKt.RewardedCountdownTimer(buttonStyle, this.width, this.height, (Composer) obj, this.changedFlags | 1);
        return Unit.INSTANCE;
    }
}
