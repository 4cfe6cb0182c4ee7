/*
 * Sets whether the ad WebView's media playback needs a user gesture, based on a ContainerType, as
 * a suspend lambda run in a coroutine scope. The view and mode are fixed at construction. create
 * copies both into a new instance, and invoke runs that instance at once; it returns Unit without
 * suspending.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer;

import android.webkit.WebSettings;
import android.webkit.WebView;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import com.selrabex.fotoaikeyboard.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.events.handlers.ContainerType;

public final class MediaGestureContinuation extends SuspendLambda implements Function2 {
    public final AdWebView webView;
    public final ContainerType mode;

    public MediaGestureContinuation(AdWebView webView, ContainerType mode, Continuation completion) {
        super(2, completion);
        this.webView = webView;
        this.mode = mode;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // The scope argument is ignored; only the captured view and mode carry over.
        return new MediaGestureContinuation(webView, mode, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((MediaGestureContinuation)this.create((CoroutineScope)p1, (Continuation)p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure($result);
        WebView view = webView;
        WebSettings settings = view.getSettings();
        boolean requiresGesture = true;
        // Through ContainerTypeMappings, ordinal 1 keeps true and ordinal 0 sets false. Any other
        // ordinal writes back the current setting unchanged, so the false default from AdWebView
        // stays false.
        switch (ContainerTypeMappings.$SwitchMap$com$moloco$sdk$xenoss$sdkdevkit$android$adrenderer$internal$templates$renderer$events$handlers$ContainerType[mode.ordinal()]) {
            case 1:
                break;
            case 2:
                requiresGesture = false;
                break;
            default:
                requiresGesture = view.getSettings().getMediaPlaybackRequiresUserGesture();
                break;
        }
        settings.setMediaPlaybackRequiresUserGesture(requiresGesture);
        return Unit.INSTANCE;
    }

}
