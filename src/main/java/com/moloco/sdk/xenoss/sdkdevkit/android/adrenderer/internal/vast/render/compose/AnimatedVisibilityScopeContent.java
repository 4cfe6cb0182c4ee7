/*
 * Content for an AnimatedVisibility block: Compose calls it with the visibility scope, a Composer
 * and an unused Integer, and it draws the captured render state through OooOOo.HISPj7KHQ7 along
 * with the done and close callbacks. When the state is null it draws nothing and just returns
 * Unit.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose;

import androidx.compose.animation.AnimatedVisibilityScope;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.OooOO0;

public final class AnimatedVisibilityScopeContent extends Lambda implements Function3 {
    public final OooOO0 renderState;
    public final Function0 onDone;
    public final Function0 onClose;
    public final int changed;

    public AnimatedVisibilityScopeContent(OooOO0 renderState, Function0 onDone, Function0 onClose, int changed) {
        super(3);
        this.renderState = renderState;
        this.onDone = onDone;
        this.onClose = onClose;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        AnimatedVisibilityScope scope = (AnimatedVisibilityScope) obj;
        Composer composer = (Composer) obj2;
        ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(scope, "$this$AnimatedVisibility");
        OooOO0 state = this.renderState;
        if (state != null) {
            // Shifts the outer dirty mask down three bits and keeps 0x3f0, so the onDone and
            // onClose groups land in the second and third argument slots: 1170 becomes 146, then
            // 144.
            int flags = this.changed >> 3 & 0x3f0;
            OooOOo.HISPj7KHQ7(state, this.onDone, this.onClose, null, composer, flags);
        }
        return Unit.INSTANCE;
    }
}
