/*
 * Reports a successful ad load through the same two-argument coroutine-body pattern. invoke builds
 * a copy bound to the given continuation and runs it at once. The body marks the owner as loaded,
 * builds ad info from the ad unit id and the price of the AdMarkup handed to this action, and
 * calls onSuccess with the first bid's markup content. The body never suspends, so Unit is
 * returned.
 */
package com.moloco.sdk.internal.publisher;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import com.selrabex.fotoaikeyboard.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import com.moloco.sdk.internal.ortb.model.AdMarkup;
import com.moloco.sdk.internal.ortb.model.AdMarkupContent;
import com.moloco.sdk.internal.ortb.model.AdMarkupExtension;
import com.moloco.sdk.publisher.MolocoAd;
import com.moloco.sdk.publisher.MolocoAdKt;

public final class AdLoadedSuccessAction extends SuspendLambda implements Function2 {

    public final AdLoadImpl owner;
    public final AdLoadCallback callback;
    public final AdMarkup response;

    public AdLoadedSuccessAction(AdLoadImpl owner, AdLoadCallback callback, AdMarkup response, Continuation continuation) {
        super(2, continuation);
        this.owner = owner;
        this.callback = callback;
        this.response = response;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        AdLoadCallback localCallback = this.callback;
        AdMarkup localResponse = this.response;
        return new AdLoadedSuccessAction(this.owner, localCallback, localResponse, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        AdLoadedSuccessAction instance = (AdLoadedSuccessAction) this.create((CoroutineScope) p1, (Continuation) p2);
        Unit unit = Unit.INSTANCE;
        instance.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        AdLoadImpl localOwner = this.owner;
        // Set before onSuccess runs, so listeners already see the ad as loaded.
        localOwner.loaded = true;
        // The price comes from the markup passed to this action and is boxed as a Float for
        // createAdInfo.
        MolocoAd molocoAd = MolocoAdKt.createAdInfo(localOwner.adUnitId, new Float(this.response.price));
        AdMarkup adMarkup = localOwner.getFirstBid(localOwner.bidResponse);
        AdMarkupExtension extension;
        AdMarkupContent adMarkupContent;
        // Content is read from the owner's current bid response, not from the response field. It
        // is null if there is no first bid or that bid has no extension.
        if (adMarkup != null && (extension = adMarkup.extension) != null) {
            adMarkupContent = extension.content;
        } else {
            adMarkupContent = null;
        }
        this.callback.onSuccess(molocoAd, adMarkupContent);
        return Unit.INSTANCE;
    }
}
