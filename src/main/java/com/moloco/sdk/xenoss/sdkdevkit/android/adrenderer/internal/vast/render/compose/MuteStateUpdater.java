/*
 * Stores a new ClickableButton in the shared mute state and then passes it to onStateChanged,
 * together with a MUTE or UNMUTE target fixed when the updater was built.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose;

import kotlin.Unit;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import com.moloco.sdk.xenoss.sdkdevkit.android.core.services.ClickableButton;
import com.moloco.sdk.xenoss.sdkdevkit.android.core.services.MuteState;

public final class MuteStateUpdater extends Lambda
        implements Function1 {
    public final Function2 onStateChanged;
    public final boolean isMuted;
    public final MutableState muteState;

    public MuteStateUpdater(Function2 onStateChanged, boolean isMuted,
            MutableState muteState) {
        super(1);
        this.onStateChanged = onStateChanged;
        this.isMuted = isMuted;
        this.muteState = muteState;
    }

    @Override
    public final Object invoke(Object value) {
        ClickableButton newState = (ClickableButton) value;
        Intrinsics.checkNotNullParameter(newState, "it");
        MutableState holder = muteState;
        holder.setValue(newState);
        // The value reported is read back from the holder after the write.
        ClickableButton current = (ClickableButton) holder.getValue();
        // isMuted is captured at construction, so an updater built while muted reports MUTE for
        // every update until it is rebuilt.
        MuteState target = isMuted ? MuteState.MUTE : MuteState.UNMUTE;
        onStateChanged.invoke(current, target);
        return Unit.INSTANCE;
    }
}
