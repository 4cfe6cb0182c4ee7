/*
 * Coroutine body that reports a failure while loading the radix trie dictionary. It joins the
 * string held in a shared ObjectRef, the current mPruningRadixTrie value and the exception into
 * one message, and logs it when logging is enabled. create stores its scope argument in result and
 * invokeSuspend reads it back, so a copy must be built through create before it runs.
 */
package com.selrabex.fotoaikeyboard.dictionaryload;

import android.util.Log;

import com.selrabex.emojikeyboard.keyboardBase.latin.LatinIME;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import com.selrabex.fotoaikeyboard.functions.Function2;
import kotlin.jvm.internal.Ref.ObjectRef;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import com.selrabex.wordmanipulatelibs.WordManipulation;

public final class RadixTrieErrorLogger extends SuspendLambda implements Function2 {
    public final Exception exception;
    /**
     * Shared holder whose element is read as a String when the message is built; a non-String
     * element throws ClassCastException.
     */
    public final ObjectRef session;
    public final WordManipulation wordManipulation;
    public Object result;

    public RadixTrieErrorLogger(Exception ex, ObjectRef session, WordManipulation wordManipulation, Continuation continuation2) {
        super(2, continuation2);
        this.exception = ex;
        this.session = session;
        this.wordManipulation = wordManipulation;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        ObjectRef sessionOwner = this.session;
        WordManipulation manipulation = this.wordManipulation;
        RadixTrieErrorLogger radixTrieErrorLogger = new RadixTrieErrorLogger(this.exception, sessionOwner, manipulation, completion);
        // The scope passed to create is kept here; invokeSuspend casts it back to CoroutineScope.
        radixTrieErrorLogger.result = value;
        return radixTrieErrorLogger;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        RadixTrieErrorLogger radixTrieErrorLogger = (RadixTrieErrorLogger) this.create((CoroutineScope) p1, (Continuation) p2);
        Unit unit = Unit.INSTANCE;
        radixTrieErrorLogger.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.result;

        String str = SuggestionSettings.previousLanguage;
        // Calling getClass on the scope throws NullPointerException if create was given null.
        coroutineScope.getClass();
        Exception exc = this.exception;
        if (SuggestionSettings.adManager != null) {
             int flags = LatinIME.defaultFlags;
        }
        // String concatenation renders a null trie or a null session element as the text null.
        String stValue = "Error 1 RadixTrie : " + ((String) this.session.element) + " : " + this.wordManipulation.mPruningRadixTrie + " :--: " + exc;
        Intrinsics.checkNotNullParameter(stValue, "stValue");

        if (SuggestionSettings.logEnabled) {
            Log.e("AppName", stValue);
        }
        return Unit.INSTANCE;
    }
}
