/*
 * Restart lambda that lets Compose re-run the video-player composable OoooOOo.HISPj7KHQ7 with the
 * arguments of the previous call. The constructor stores all twelve arguments. invoke forwards
 * them with the Composer it receives and reuses the stored changed mask with bit 0 set.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose;

import androidx.compose.runtime.Composer;
import com.selrabex.fotoaikeyboard.callbacks11.FunctionDispatcher;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import com.selrabex.fotoaikeyboard.streamcopy.DispatchLambda;
import androidx.compose.ui.Modifier;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.OooOOo;

public final class OoooOOO extends Lambda implements Function2 {
    public final String OooOOOo;
    public final boolean OooOOo0;
    public final OooOOo OooOOo;
    public final OooOOo OooOOoo;
    public final boolean OooOo00_2;
    public final OooO0Oo OooOo0;
    public final DispatchLambda OooOo0O;
    public final com.moloco.sdk.acm.db.HISPj7KHQ7 OooOo0o;
    public final OooO0Oo OooOo;
    public final FunctionDispatcher OooOoO0;
    public final Modifier OooOoO;
    public final int OooOoOO;

    /**
     * Parameters mirror OoooOOo.HISPj7KHQ7 minus the Composer; super(2) gives the two-argument
     * arity of the (Composer, int) restart call.
     */
    public OoooOOO(String uri, boolean playerFlag, OooOOo play, OooOOo seekToMillis, boolean muted, OooO0Oo onEvent, DispatchLambda dispatchLambda, com.moloco.sdk.acm.db.HISPj7KHQ7 adCacheStore, OooO0Oo layoutCallback, FunctionDispatcher functionDispatcher, Modifier modifier, int changed) {
        super(2);
        this.OooOOOo = uri;
        this.OooOOo0 = playerFlag;
        this.OooOOo = play;
        this.OooOOoo = seekToMillis;
        this.OooOo00_2 = muted;
        this.OooOo0 = onEvent;
        this.OooOo0O = dispatchLambda;
        this.OooOo0o = adCacheStore;
        this.OooOo = layoutCallback;
        this.OooOoO0 = functionDispatcher;
        this.OooOoO = modifier;
        this.OooOoOO = changed;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        ((Number) changedObject).intValue();
        // Setting bit 0 defeats skipping in the callee: its skip mask 1533916891 is odd while the
        // target 306783378 is even. So a stored mask of 0 becomes 1 and the restarted call
        // recomposes instead of skipping.
        int updatedChanged = this.OooOoOO | 1;
        FunctionDispatcher functionDispatcher = this.OooOoO0;
        OooO0Oo onEvent = this.OooOo0;
        DispatchLambda dispatchLambda = this.OooOo0O;
        com.moloco.sdk.acm.db.HISPj7KHQ7 adCacheStore = this.OooOo0o;
        OooO0Oo layoutCallback = this.OooOo;
        OoooOOo.HISPj7KHQ7(this.OooOOOo, this.OooOOo0, this.OooOOo, this.OooOOoo, this.OooOo00_2, onEvent, dispatchLambda, adCacheStore, layoutCallback, functionDispatcher, this.OooOoO, composer, updatedChanged);
        return Unit.INSTANCE;
    }
}
