/*
 * A single Function0 class provides four behaviors, chosen by a fixed branch value, and all of
 * them act on one shared MutableState. The branches read a code from a ready VAST render state,
 * copy an IndexHolder, set the state to true, or read it as a Boolean.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui;

import com.selrabex.fotoaikeyboard.base.IndexHolder;
import kotlin.Unit;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.VastRenderReady;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.VastRenderState;

public final class StateSwitchLambda extends Lambda implements Function0 {
    public final int branch;
    public final MutableState state;

    public StateSwitchLambda(MutableState state, int branch) {
        super(0);
        this.branch = branch;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        // The branch value never changes after construction, and any value other than 0, 1 or 2
        // falls through to the Boolean read.
        switch (branch) {
            case 0:
                {
                    VastRenderState sta = (VastRenderState) this.state.getValue();
                    VastRenderReady vastRenderReady;
                    if (sta instanceof VastRenderReady) {
                        vastRenderReady = (VastRenderReady) sta;
                    } else {
                        vastRenderReady = null;
                    }
                    // Any state that is not a VastRenderReady, including null, yields 0, boxed as
                    // an Integer.
                    return vastRenderReady != null ? vastRenderReady.code : 0;
                }

            case 1:
                {
                    int index = ((IndexHolder)this.state.getValue()).caseIndex;
                    // Returns a new holder with the same caseIndex instead of the stored instance;
                    // a null state value throws NullPointerException.
                    return new IndexHolder(index);
                }

            case 2:
                {
                    Boolean flag = true;
                    // Writes true into the state, so Compose readers of that state observe the
                    // change, and then returns Unit.
                    this.state.setValue(flag);
                    return Unit.INSTANCE;
                }

            default:
                // The cast throws ClassCastException if the state holds anything other than a
                // Boolean.
                return (Boolean)this.state.getValue();
        }
    }
}
