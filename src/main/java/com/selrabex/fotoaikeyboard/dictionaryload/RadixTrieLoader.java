/*
 * Coroutine body that reads the radix trie dictionary at dictionaryPath into a WordManipulation
 * instance. invoke makes a fresh copy through create and runs it to completion on the calling
 * thread, as the body has no suspension points.
 */
package com.selrabex.fotoaikeyboard.dictionaryload;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import com.selrabex.fotoaikeyboard.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import com.selrabex.wordmanipulatelibs.WordManipulation;

/** Loads the Radix Trie dictionary (coroutine). */
public final class RadixTrieLoader extends SuspendLambda implements Function2 {

    public final WordManipulation wordManipulation;
    /**
     * Passed unchanged to readDictionaryRadixTrie; create copies it into every new instance.
     */
    public final String dictionaryPath;

    public RadixTrieLoader(WordManipulation wordManipulation, String dictionaryPath, Continuation continuation2) {
        super(2, continuation2);
        this.wordManipulation = wordManipulation;
        this.dictionaryPath = dictionaryPath;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new RadixTrieLoader(this.wordManipulation, this.dictionaryPath, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        RadixTrieLoader radixTrieLoader = (RadixTrieLoader) this.create((CoroutineScope) p1, (Continuation) p2);
        Unit unit = Unit.INSTANCE;
        radixTrieLoader.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // invoke resumes with Unit, so this check passes.
        kotlin.ResultKt.throwOnFailure(obj);

        // Any exception from the read propagates out of invokeSuspend to whoever launched this
        // body.
        this.wordManipulation.readDictionaryRadixTrie(this.dictionaryPath);
        return Unit.INSTANCE;
    }
}
