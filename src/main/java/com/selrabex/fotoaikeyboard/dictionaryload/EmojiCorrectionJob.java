/*
 * Coroutine body that passes two captured lists to a three-argument callback on its single run.
 * WordSuggestionTask builds it from the caller's list as words and the emojis found in a sentence,
 * then launches it on the main scope. invokeSuspend calls the callback with words, the tag
 * "correct" and emojis, and returns Unit without suspending. create rebuilds the job with the same
 * three captured values for a new continuation.
 */
package com.selrabex.fotoaikeyboard.dictionaryload;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import com.selrabex.fotoaikeyboard.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;

import java.util.ArrayList;

public final class EmojiCorrectionJob extends SuspendLambda implements Function2 {

    public final Function3 scope;
    public final ArrayList words;
    public final ArrayList emojis;

    public EmojiCorrectionJob(Function3 function3, ArrayList arrayList, ArrayList arrayList2, Continuation continuation) {
        super(2, continuation);
        this.scope = function3;
        this.words = arrayList;
        this.emojis = arrayList2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new EmojiCorrectionJob(scope, words, emojis, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        EmojiCorrectionJob create = (EmojiCorrectionJob) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        create.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure in the resume value is rethrown here, so the callback is skipped.
        kotlin.ResultKt.throwOnFailure(obj);
        ArrayList arrayList = emojis;
        scope.invoke(words, "correct", arrayList);
        return Unit.INSTANCE;
    }
}
