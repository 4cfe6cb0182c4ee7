/*
 * Coroutine body that reports one bid to a listener. It builds a MolocoAd from the repository's
 * Wja3o2vx62 string and the bid's float Wja3o2vx62, then passes that ad, the stored long and the
 * bid's nested markup content to the listener's Wja3o2vx62 method. It never suspends, so each run
 * finishes in one pass.
 */
package com.moloco.sdk.internal.publisher.nativead;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import com.selrabex.fotoaikeyboard.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import com.moloco.sdk.internal.ortb.model.OooOoO0;
import com.moloco.sdk.internal.publisher.OooOOo0;
import com.moloco.sdk.publisher.MolocoAd;
import com.moloco.sdk.publisher.MolocoAdKt;

public final class OooO0OO extends SuspendLambda implements Function2 {
    public final OooOOo0 OooOOOo;
    public final long OooOOoo;
    public final com.moloco.sdk.internal.ortb.model.R7N8DF4OVS OooOOo;
    public final OooO0o OooOOo0;

    public OooO0OO(OooOOo0 listener, OooO0o repository, com.moloco.sdk.internal.ortb.model.R7N8DF4OVS bid, long j, Continuation continuation) {
        super(2, continuation);
        this.OooOOOo = listener;
        this.OooOOo0 = repository;
        this.OooOOo = bid;
        this.OooOOoo = j;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // All four captured values are copied into a fresh instance bound to the new continuation,
        // so each launch runs on its own object.
        return new OooO0OO(this.OooOOOo, this.OooOOo0, this.OooOOo, this.OooOOoo, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        OooO0OO lambda = (OooO0OO) create((CoroutineScope) coroutineScope, (Continuation) continuation);
        Unit result = Unit.INSTANCE;
        // The body runs once and its return value is dropped, so the caller always receives Unit.
        lambda.invokeSuspend(result);
        return result;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown here, before the listener is touched.
        ResultKt.throwOnFailure(result);
        String str = this.OooOOo0.Wja3o2vx62;
        com.moloco.sdk.internal.ortb.model.R7N8DF4OVS adMarkup = this.OooOOo;
        MolocoAd createAdInfo = MolocoAdKt.createAdInfo(str, new Float(adMarkup.Wja3o2vx62));
        OooOoO0 adMarkupContent = adMarkup.DxDJysLV5r.DxDJysLV5r;
        this.OooOOOo.Wja3o2vx62(createAdInfo, this.OooOOoo, adMarkupContent);
        return Unit.INSTANCE;
    }
}
