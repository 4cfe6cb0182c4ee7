/*
 * Writes false under the suggestion-loaded key through EventType, wrapped as a two-argument
 * suspend lambda with no captured state. invoke makes a new instance through create and runs the
 * body immediately with Unit.
 */
package com.selrabex.fotoaikeyboard.suggestion;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import com.selrabex.fotoaikeyboard.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import com.selrabex.fotoaikeyboard.utility.EventType;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

public final class MarkSuggestionLoadedCoroutine extends SuspendLambda implements Function2 {

    @Override
    public final Object invokeSuspend( Object $result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure($result);
        // Creates the shared EventType.instance on first use so it exists before putBoolean runs;
        // later runs reuse it.
        if (EventType.instance == null) {
            EventType.instance = new EventType(18);
        }
        EventType.putBoolean(R.string.f_kv_suggestion_loaded, false);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke( Object coroutineScope,  Object continuation) {
        MarkSuggestionLoadedCoroutine coroutine = (MarkSuggestionLoadedCoroutine) create((CoroutineScope) coroutineScope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final  Continuation create( Object value,  Continuation $completion) {
        // With no fields to carry over, create needs only the arity and the continuation.
        return new MarkSuggestionLoadedCoroutine(2, $completion);
    }

    public MarkSuggestionLoadedCoroutine(int arity, Continuation $completion) {
        super(arity, $completion);
    }
}
