/*
 * Click action for the mute button: asks setMuted for the opposite of the captured muted flag and
 * rewrites the shared ClickableButton, keeping its position and size. It then reports the result
 * with the flipped target to onMuteChanged, and finally runs the optional onClick.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose;

import kotlin.Unit;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import com.moloco.sdk.xenoss.sdkdevkit.android.core.services.ClickableButton;
import com.moloco.sdk.xenoss.sdkdevkit.android.core.services.MuteState;
import com.moloco.sdk.xenoss.sdkdevkit.android.core.services.Point2F;
import com.moloco.sdk.xenoss.sdkdevkit.android.core.services.Size2F;

public final class MuteToggleAction extends Lambda
        implements Function0 {
    public final Function1 setMuted;
    public final boolean isMuted;
    public final Function2 onMuteChanged;
    public final Function0 onClick;
    public final MutableState muteState;

    public MuteToggleAction(Function1 setMuted, boolean isMuted, Function2 onMuteChanged,
            Function0 onClick, MutableState muteState) {
        super(0);
        this.setMuted = setMuted;
        this.isMuted = isMuted;
        this.onMuteChanged = onMuteChanged;
        this.onClick = onClick;
        this.muteState = muteState;
    }

    @Override
    public final Object invoke() {
        boolean muted = isMuted;
        Boolean mutedBoxed = !muted;
        // Example with isMuted true: setMuted receives false.
        setMuted.invoke(mutedBoxed);
        MuteState unmute = MuteState.UNMUTE;
        MuteState mute = MuteState.MUTE;
        // The stored state keeps the captured mute value, MUTE when isMuted is true, while
        // position and size are copied from the holder's current value so they survive the write.
        MuteState newState = muted ? mute : unmute;
        MutableState holder = muteState;
        Point2F point = ((ClickableButton) holder.getValue()).position;
        Size2F sizeValue = ((ClickableButton) holder.getValue()).size;
        holder.setValue(new ClickableButton(newState, point, sizeValue));
        ClickableButton value = (ClickableButton) holder.getValue();
        // The reported target is the flip: UNMUTE when isMuted is true, MUTE when it is false.
        MuteState target = !muted ? mute : unmute;
        onMuteChanged.invoke(value, target);
        Function0 click = onClick;
        // onClick may be null; when present it runs last, after the state write and the
        // onMuteChanged call.
        if (click != null) {
            click.invoke();
        }
        return Unit.INSTANCE;
    }
}
