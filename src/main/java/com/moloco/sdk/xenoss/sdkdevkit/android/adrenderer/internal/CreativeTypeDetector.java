/*
 * Coroutine body that classifies the bid's ad markup into a CreativeType, stores it on the
 * AggregatedBannerView and also returns it; it finishes without suspending.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import com.selrabex.fotoaikeyboard.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import com.selrabex.fotoaikeyboard.text.StringUtils;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.CreativeType;

public final class CreativeTypeDetector extends SuspendLambda implements Function2 {
    public final AggregatedBannerView this$0;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((CreativeTypeDetector) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    public CreativeTypeDetector(AggregatedBannerView aggregatedBannerView, Continuation continuation) {
        super(2, continuation);
        this.this$0 = aggregatedBannerView;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new CreativeTypeDetector(this.this$0, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        AggregatedBannerView aggregatedBannerView = this.this$0;
        String adm = aggregatedBannerView.bid.adm;
        // A null adm throws here, before any matching, leaving creativeType unchanged.
        Intrinsics.checkNotNullParameter(adm, "adm");
        // The markup decides the creative type: VAST first, then MRAID, else static.
        CreativeType creativeType;
        // Order matters: markup containing both "<VAST" and "mraid.js" is treated as VAST, and
        // markup such as a plain HTML snippet with neither string falls through to STATIC.
        if (StringUtils.contains(adm, "<VAST", true)) {
            creativeType = CreativeType.VAST;
        } else if (StringUtils.contains(adm, "mraid.js", true)) {
            creativeType = CreativeType.MRAID;
        } else {
            creativeType = CreativeType.STATIC;
        }
        // Written on the view so getCreativeType reports it afterwards; until then that getter
        // returns null.
        aggregatedBannerView.creativeType = creativeType;
        return creativeType;
    }
}
