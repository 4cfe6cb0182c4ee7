/*
 * Coroutine body that encodes captured text as UTF-8 bytes and posts it through the client held by
 * an HttpEventHandler, together with a tag and a callback. Nothing in the body suspends, so one
 * resumption performs the whole post and then returns Unit.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.events.handlers;

import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.text.Charsets;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import com.selrabex.fotoaikeyboard.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import com.selrabex.fotoaikeyboard.listeners.Callback;

public final class ScriptPostLambda extends SuspendLambda implements Function2 {
    public final String text;
    public final HttpEventHandler bridge;
    public final String tag;
    public final Callback callback;

    public ScriptPostLambda(String text, HttpEventHandler bridge, String tag, Callback callback, Continuation completion) {
        super(2, completion);
        this.text = text;
        this.bridge = bridge;
        this.tag = tag;
        this.callback = callback;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // All four captured values are copied into a fresh instance for each launch, so launching
        // the lambda again sends the same text, tag and callback.
        return new ScriptPostLambda(this.text, this.bridge, this.tag, this.callback, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ScriptPostLambda) this.create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;

        // A failed result from the previous resumption is rethrown here, before any bytes are
        // built or sent.
        kotlin.ResultKt.throwOnFailure(result);
        // The charset is fixed to UTF-8, so the byte count can exceed the string length; for
        // example, "é" becomes two bytes.
        byte[] bytes = this.text.getBytes(Charsets.UTF_8);
        Intrinsics.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");

        // The last argument is always passed as null here.
        this.bridge.client.post(this.tag, bytes, this.callback, null);
        return Unit.INSTANCE;
    }
}
