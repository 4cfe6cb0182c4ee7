/*
 * A two-argument coroutine lambda that turns its captured text into a Base64 string. create builds
 * a fresh copy bound to the given continuation, invoke runs that copy, and invokeSuspend does the
 * encoding in one step without suspending.
 */
package com.selrabex.fotoaikeyboard.api;

import android.util.Base64;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import com.selrabex.fotoaikeyboard.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import kotlin.text.Charsets;

public final class Base64EncodeContinuation extends SuspendLambda implements Function2 {
    public final String $text;

    public Base64EncodeContinuation(String str, Continuation continuation) {
        // Arity 2 matches the scope and continuation pair that invoke receives.
        super(2, continuation);
        this.$text = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new Base64EncodeContinuation(this.$text, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((Base64EncodeContinuation) create((CoroutineScope) coroutineScope, (Continuation) continuation))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the lambda is resumed with a failure result, this rethrows its exception before any
        // encoding happens.
        kotlin.ResultKt.throwOnFailure(obj);
        // UTF-8 is fixed here, so non-ASCII text such as an accented letter becomes two or more
        // bytes before encoding.
        byte[] bytes = this.$text.getBytes(Charsets.UTF_8);
        Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
        // No line breaks appear. With an ASCII-compatible charset,
        // "hi" gives "aGk=".
        return Base64.encodeToString(bytes, Base64.NO_WRAP);
    }
}
