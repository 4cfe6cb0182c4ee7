/*
 * A coroutine body that sorts the bid's ad markup into VAST, MRAID or STATIC, stores the result in
 * the shared AdRendererImpl.creativeType and returns it. It never suspends, so a single
 * invokeSuspend call does all the work. invoke builds a fresh instance through create and runs it
 * with Unit as the resume value.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal;

import com.selrabex.fotoaikeyboard.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import com.selrabex.fotoaikeyboard.text.StringUtils;
import kotlinx.coroutines.CoroutineScope;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.CreativeType;

public final class CreativeTypeDetector2 extends SuspendLambda implements Function2 {
    public final AdRendererImpl renderState;

    public CreativeTypeDetector2(AdRendererImpl initState, Continuation continuation) {
        super(2, continuation);
        this.renderState = initState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new CreativeTypeDetector2(this.renderState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((CreativeTypeDetector2) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows at once if this coroutine was resumed with a failure result.
        kotlin.ResultKt.throwOnFailure(obj);
        AdRendererImpl AdRendererImplVar = this.renderState;
        String adm = AdRendererImplVar.bid.adm;
        // A null bid.adm throws here, before any matching.
        Intrinsics.checkNotNullParameter(adm, "adm");
        CreativeType ct;
        // Both checks ignore case and run in order, so markup holding both "<VAST" and "mraid.js"
        // counts as VAST; for example, "<vast version=..." gives VAST, an HTML page that only
        // loads mraid.js gives MRAID, and anything else gives STATIC.
        if (StringUtils.contains(adm, "<VAST", true)) {
            ct = CreativeType.VAST;
        } else if (StringUtils.contains(adm, "mraid.js", true)) {
            ct = CreativeType.MRAID;
        } else {
            ct = CreativeType.STATIC;
        }
        // The type is cached on the shared renderer state as well as returned, so later readers
        // can use it without scanning the markup again.
        AdRendererImplVar.creativeType = ct;
        return ct;
    }
}
