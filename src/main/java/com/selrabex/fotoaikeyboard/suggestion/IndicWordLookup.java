/*
 * Runs one Indic word lookup as a coroutine body. It carries the word manipulator, the typed word
 * and two callbacks, and hands them to getResultFromInputWordIndic along with the manipulator's
 * Indic language code. create copies the captured fields into a fresh instance bound to a new
 * continuation. invoke builds that instance and runs its body at once, and the body finishes
 * without suspending.
 */
package com.selrabex.fotoaikeyboard.suggestion;

import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import com.selrabex.fotoaikeyboard.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import com.selrabex.fotoaikeyboard.language.ImeCallback;
import com.selrabex.fotoaikeyboard.language.ImeCommitAction;
import com.selrabex.wordmanipulatelibs.WordManipulation;

public final class IndicWordLookup extends SuspendLambda implements Function2 {
    public final WordManipulation wordManipulation;
    public final String inputWord;
    public final ImeCallback resultCallback;
    public final ImeCommitAction innerCallback;

    public IndicWordLookup(final WordManipulation wordManipulation, final String s, final ImeCallback resultCallback, final ImeCommitAction innerCallback, Continuation continuation) {
        // Arity 2 matches the scope and continuation pair that invoke receives.
        super(2, continuation);
        this.wordManipulation = wordManipulation;
        this.inputWord = s;
        this.resultCallback = resultCallback;
        this.innerCallback = innerCallback;
    }

    @Override
    public final Continuation create(final Object o, final Continuation completion) {
        final WordManipulation wordManipulation = this.wordManipulation;
        final String inputWord = this.inputWord;
        final ImeCallback resultCallback = this.resultCallback;
        final ImeCommitAction innerCallback = this.innerCallback;
        return new IndicWordLookup(wordManipulation, inputWord, resultCallback, innerCallback, completion);
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        // A new instance is made for each call, so every run gets its own continuation while the
        // word, manipulator and callbacks are the same objects.
        final IndicWordLookup lookup = (IndicWordLookup) this.create((CoroutineScope) o, (Continuation) o2);
        lookup.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        final CoroutineSingletons coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the value this body is resumed with holds a failure, before any lookup work
        // starts.
        kotlin.ResultKt.throwOnFailure(o);
        final WordManipulation wordManipulation = this.wordManipulation;
        final String langCode = wordManipulation.getIndicLanguageCode();
        final String s = this.inputWord;
        // innerCallback is wrapped before being passed on, while resultCallback goes through
        // unchanged as the last argument.
        final ImeCommitAction callback = new ImeCommitAction(this.innerCallback, 1);
        final ImeCallback resultCallback = this.resultCallback;
        wordManipulation.getResultFromInputWordIndic(langCode, s, callback, resultCallback);
        return Unit.INSTANCE;
    }
}
