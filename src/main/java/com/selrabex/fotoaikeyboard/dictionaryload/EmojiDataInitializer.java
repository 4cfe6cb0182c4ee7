/*
 * Coroutine body that loads every emoji data module of a WordManipulation instance by calling
 * initAllEmojiData once per launch. invoke builds a fresh copy through create and runs it to
 * completion, since the body has no suspension points.
 */
package com.selrabex.fotoaikeyboard.dictionaryload;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import com.selrabex.fotoaikeyboard.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import com.selrabex.wordmanipulatelibs.WordManipulation;

/** Initializes emoji data modules (coroutine). */
public final class EmojiDataInitializer extends SuspendLambda implements Function2 {

    /**
     * Target whose emoji data is filled; it is shared by all copies made by create.
     */
    public final WordManipulation wordManipulation;

    public EmojiDataInitializer(WordManipulation wordManipulation, Continuation completion) {
        super(2, completion);
        this.wordManipulation = wordManipulation;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new EmojiDataInitializer(this.wordManipulation, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        EmojiDataInitializer emojiDataInitializer = (EmojiDataInitializer) this.create((CoroutineScope) p1, (Continuation) p2);
        Unit unit = Unit.INSTANCE;
        emojiDataInitializer.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // invoke resumes with Unit, so throwOnFailure passes; a failed Result would be thrown here
        // before any loading starts.
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        this.wordManipulation.initAllEmojiData();
        return Unit.INSTANCE;
    }
}
