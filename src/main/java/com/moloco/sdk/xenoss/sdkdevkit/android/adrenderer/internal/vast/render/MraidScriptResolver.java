/*
 * Coroutine body that inspects one CreativeResource and writes into a shared ObjectRef the text
 * that references mraid.js, or null when there is none. invoke creates a fresh instance carrying
 * the same ref and creative, runs invokeSuspend straight through and returns Unit. The caller
 * therefore reads the outcome from state.element afterwards, not from the return value. Each
 * creative kind exposes its text through a different field, so each branch picks its own field
 * before the same containsIgnoreCase search for mraid.js.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.NoWhenBranchMatchedException;
import com.selrabex.fotoaikeyboard.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;
import com.selrabex.fotoaikeyboard.text.StringUtils;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.CreativeResource;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.CreativeType;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.HtmlResource;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.IframeResource;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.JavaScriptResource;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.StaticResource;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.TextValue;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.UrlValue;

public final class MraidScriptResolver extends SuspendLambda implements Function2 {
    /**
     * Holder shared with the caller; every completed run overwrites its element, including with
     * null.
     */
    public final ObjectRef state;
    /**
     * Must be an HtmlResource, IframeResource or JavaScriptResource, or invokeSuspend throws
     * NoWhenBranchMatchedException.
     */
    public final CreativeResource creative;

    public MraidScriptResolver(ObjectRef state, CreativeResource creative, Continuation continuation) {
        super(2, continuation);
        this.state = state;
        this.creative = creative;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // The incoming value is ignored; only the captured ref and creative carry over to the new
        // instance.
        return new MraidScriptResolver(this.state, this.creative, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        MraidScriptResolver resolver = (MraidScriptResolver) create((CoroutineScope) scope,
                (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        resolver.invokeSuspend(unit);
        return unit;
    }

    // Stores the creative's markup only when it references mraid.js, otherwise null.
    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspendedValue = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        CreativeResource creative = this.creative;
        // A null creative throws here, before any branch is chosen.
        Intrinsics.checkNotNullParameter(creative, "<this>");
        // Stays null unless a branch finds a match, so a miss clears any earlier value held in the
        // ref.
        String mraidScript = null;
        if (creative instanceof HtmlResource) {
            UrlValue resource = ((HtmlResource) creative).resource;
            // The same string is both searched and, on a match, stored.
            String adm = resource.value;
            Intrinsics.checkNotNullParameter(adm, "adm");
            if (StringUtils.containsIgnoreCase(adm, "mraid.js", true)) {
                mraidScript = resource.value;
            }
        } else if (creative instanceof IframeResource) {
            TextValue resource = ((IframeResource) creative).resource;
            // Same rule as the HTML branch, applied to the TextValue's text.
            String adm = resource.value;
            Intrinsics.checkNotNullParameter(adm, "adm");
            if (StringUtils.containsIgnoreCase(adm, "mraid.js", true)) {
                mraidScript = resource.value;
            }
        } else {
            // Any other subclass throws here, so state.element is left as it was.
            if (!(creative instanceof JavaScriptResource)) {
                throw new NoWhenBranchMatchedException();
            }
            StaticResource resource = ((JavaScriptResource) creative).resource;
            // A StaticResource of any other creativeType is never searched and yields null, even
            // when its uri mentions mraid.js.
            if (resource.creativeType == CreativeType.JS) {
                String adm = resource.uri;
                Intrinsics.checkNotNullParameter(adm, "adm");
                if (StringUtils.containsIgnoreCase(adm, "mraid.js", true)) {
                    // For JS resources the uri string itself is what gets stored.
                    mraidScript = resource.uri;
                }
            }
        }
        this.state.element = mraidScript;
        return Unit.INSTANCE;
    }
}
