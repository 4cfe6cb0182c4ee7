/*
 * Coroutine body that reads the SymSpell dictionary at dictionaryPath into a WordManipulation
 * instance. Each invoke builds a new copy via create and runs it straight through, because nothing
 * in the body suspends.
 */
package com.selrabex.fotoaikeyboard.dictionaryload;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import com.selrabex.fotoaikeyboard.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import com.selrabex.wordmanipulatelibs.WordManipulation;

/** Loads the SymSpell dictionary (coroutine). */
public final class SymSpellLoader extends SuspendLambda implements Function2 {

    public final WordManipulation wordManipulation;
    /**
     * Handed as-is to readDictionarySymSpell; every copy made by create carries the same path.
     */
    public final String dictionaryPath;

    public SymSpellLoader(WordManipulation wordManipulation, String dictionaryPath, Continuation completion) {
        super(2, completion);
        this.wordManipulation = wordManipulation;
        this.dictionaryPath = dictionaryPath;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new SymSpellLoader(this.wordManipulation, this.dictionaryPath, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        SymSpellLoader symSpellLoader = (SymSpellLoader) this.create((CoroutineScope) p1, (Continuation) p2);
        Unit unit = Unit.INSTANCE;
        symSpellLoader.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // The resumed value is Unit when started through invoke, so nothing is thrown here.
        kotlin.ResultKt.throwOnFailure(obj);
        // Exceptions raised while reading are not caught and leave invokeSuspend unchanged.
        this.wordManipulation.readDictionarySymSpell(this.dictionaryPath);
        return Unit.INSTANCE;
    }
}
