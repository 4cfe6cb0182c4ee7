/*
 * Reports a failed render of a loaded ad as a two-argument coroutine body (scope, continuation).
 * invoke makes a fresh copy through create and runs its invokeSuspend at once. That body marks the
 * owner as not loaded, builds an AD_LOAD_FAILED error from the owner's ad unit id and the
 * RenderError, and passes the error to the callback together with the first bid's markup content.
 * The body never suspends, so invoke returns Unit.
 */
package com.moloco.sdk.internal.publisher;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import com.selrabex.fotoaikeyboard.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import com.moloco.sdk.internal.AdResponseUtils;
import com.moloco.sdk.internal.InternalAdError;
import com.moloco.sdk.internal.ortb.model.AdMarkup;
import com.moloco.sdk.internal.ortb.model.AdMarkupContent;
import com.moloco.sdk.internal.ortb.model.AdMarkupExtension;
import com.moloco.sdk.publisher.MolocoAdError;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors.RenderError;

public final class AdLoadFailedAction extends SuspendLambda implements Function2 {

    public final AdLoadImpl owner;
    public final AdLoadCallback callback;
    public final RenderError error;

    public AdLoadFailedAction(AdLoadImpl owner, AdLoadCallback callback, RenderError error, Continuation continuation) {
        super(2, continuation);
        this.owner = owner;
        this.callback = callback;
        this.error = error;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // The scope argument is ignored. Only the captured owner, callback and error are carried
        // into the copy, which is bound to the new completion.
        AdLoadCallback localCallback = this.callback;
        RenderError localError = this.error;
        return new AdLoadFailedAction(this.owner, localCallback, localError, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        AdLoadFailedAction instance = (AdLoadFailedAction) this.create((CoroutineScope) p1, (Continuation) p2);
        Unit unit = Unit.INSTANCE;
        // The value from invokeSuspend is discarded because that body always returns Unit.
        instance.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure result, so the callback is never
        // reached in that case.
        kotlin.ResultKt.throwOnFailure(result);
        AdLoadImpl localOwner = this.owner;
        // Cleared before onError runs, so any code reacting to the callback already sees the ad as
        // not loaded.
        localOwner.loaded = false;
        MolocoAdError.ErrorType localErrorType = MolocoAdError.ErrorType.AD_LOAD_FAILED;
        RenderError localError = this.error;
        InternalAdError internalAdError = AdResponseUtils.buildError(localOwner.adUnitId, localErrorType, localError);
        AdMarkup adMarkup = localOwner.getFirstBid(localOwner.bidResponse);
        AdMarkupExtension extension;
        AdMarkupContent adMarkupContent;
        // Content is null when the owner has no first bid or that bid has no extension, so onError
        // must accept a null second argument.
        if (adMarkup != null && (extension = adMarkup.extension) != null) {
            adMarkupContent = extension.content;
        } else {
            adMarkupContent = null;
        }
        this.callback.onError(internalAdError, adMarkupContent);
        return Unit.INSTANCE;
    }
}
