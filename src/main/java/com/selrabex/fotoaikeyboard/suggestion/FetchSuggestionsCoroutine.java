/*
 * Runs one suggestion-fetch completion step as a Kotlin suspend lambda. The constructor captures
 * the typed text, language code, session id, earlier results and provider list. The body logs once
 * when logging is on and then passes all five to the commit action. invoke builds a fresh instance
 * bound to the given continuation through create, then calls invokeSuspend directly with Unit, so
 * the body finishes in one pass without suspending.
 */
package com.selrabex.fotoaikeyboard.suggestion;

import android.util.Log;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import com.selrabex.fotoaikeyboard.dictionaryload.SuggestionSettings;
import com.selrabex.fotoaikeyboard.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import com.selrabex.fotoaikeyboard.language.ImeCommitAction;

import java.util.ArrayList;
import java.util.List;

public final class FetchSuggestionsCoroutine extends SuspendLambda implements Function2 {
    public final String $text;
    public final String $languageCode;
    public final String $sessionId;
    public final ArrayList $previousResults;
    public final List $provider;
    public final ImeCommitAction $commitAction;

    public FetchSuggestionsCoroutine(ImeCommitAction commitAction,
                                        String text,
                                        String languageCode,
                                        String sessionId,
                                        ArrayList previousResults,
                                        List provider,
                                        Continuation $completion
) {
        // Arity 2 matches invoke, which receives a coroutine scope and a continuation.
        super(2, $completion);
        $commitAction=commitAction;
        $text=text;
        $languageCode=languageCode;
        $sessionId=sessionId;
        $previousResults=previousResults;
        $provider=provider;
    }

    @Override
    public final Object invokeSuspend( Object $result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resumed value holds a failure; the Unit passed from invoke goes straight
        // through.
        kotlin.ResultKt.throwOnFailure($result);
        if (SuggestionSettings.logEnabled) {
            Log.e("SuggestionModule", "Api Call End");
        }
        // The commit action is the only place the captured state goes, in the order text,
        // language, session, previous results, provider.
        $commitAction.invokeFive($text, $languageCode, $sessionId, $previousResults, $provider);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke( Object coroutineScope,  Object continuation) {
        FetchSuggestionsCoroutine coroutine = (FetchSuggestionsCoroutine) create((CoroutineScope) coroutineScope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final  Continuation create( Object value,  Continuation $completion) {
        // Each run gets its own instance and continuation, but the new instance shares the same
        // argument objects rather than copies.
        return new FetchSuggestionsCoroutine($commitAction, $text, $languageCode, $sessionId, $previousResults, $provider,  $completion);
    }
}
