/*
 * Reads all text before the cursor from an input connection and reshapes it through a
 * CharSequenceSource sequence joined with single spaces. The resulting string goes to a lookup
 * dispatcher by launching InvokeCallbackCoroutine on PurchaseSyncLauncher.mainScope. create and
 * invoke follow the usual coroutine-body pattern: they make a fresh instance and run its body at
 * once. A missing connection, null text or an exception while reading each leads to an empty
 * string, so every run still launches the callback coroutine.
 */
package com.selrabex.fotoaikeyboard.suggestion;

import android.view.inputmethod.InputConnection;

import com.selrabex.fotoaikeyboard.callbacks11.CoroutineLauncher;
import kotlinx.coroutines.CoroutineScope;
import com.selrabex.fotoaikeyboard.callbacks5.LambdaDispatcher;
import com.selrabex.fotoaikeyboard.collections.CharSequenceSource;
import com.selrabex.fotoaikeyboard.collections.ListUtils;
import kotlin.Lazy;
import kotlin.Unit;
import com.selrabex.fotoaikeyboard.coroutine3.PurchaseSyncLauncher;
import kotlin.coroutines.Continuation;
import com.selrabex.fotoaikeyboard.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class TextBeforeCursorReader extends SuspendLambda implements Function2 {
    public final InputConnection connection;
    public final LambdaDispatcher lookup;

    public TextBeforeCursorReader(final InputConnection connection, final LambdaDispatcher lookup, final Continuation continuation) {
        super(2, continuation);
        this.connection = connection;
        this.lookup = lookup;
    }

    @Override
    public final Continuation create(final Object o, final Continuation continuation) {
        final InputConnection connection = this.connection;
        final LambdaDispatcher lookup = this.lookup;
        return new TextBeforeCursorReader(connection, lookup, continuation);
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final TextBeforeCursorReader reader = (TextBeforeCursorReader) this.create((CoroutineScope) o, (Continuation) o2);
        reader.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object join) {
        final CoroutineSingletons coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(join);
        // The parameter is reused to hold the outgoing text; empty is the fallback for every path
        // that cannot read.
        join = "";
        final InputConnection connection = this.connection;
        readText:
        {
            if (connection != null) {
                try {
                    // Integer.MAX_VALUE asks for everything before the cursor and flag 0 requests
                    // the text without styles; a null reply breaks out of the labelled block with
                    // the empty string kept.
                    if (connection.getTextBeforeCursor(Integer.MAX_VALUE, 0) == null) {
                        break readText;
                    }
                    final String value = String.valueOf(connection.getTextBeforeCursor(Integer.MAX_VALUE, 0));
                    final Lazy lazyHolder = SuggestionHelper.suggestionEngineLazy;
                    final CharSequenceSource obj = new CharSequenceSource(value, 4);
                    final String s = " ";
                    final String s2 = null;
                    final Iterable list = (Iterable) kotlin.sequences.SequencesKt.toList(obj);
                    final String s3 = null;
                    final String s4 = null;
                    // The sequence's items are collected into a list and joined with a single
                    // space between them.
                    join = ListUtils.joinToString(list, s, s2, s3, s4, 62);
                }
                catch (Exception ex) {
                    join = "";
                }
            }
        }
        // The text is delivered through a separate coroutine on PurchaseSyncLauncher.mainScope
        // instead of being returned; this body itself returns Unit.
        CoroutineLauncher.launch$default(PurchaseSyncLauncher.mainScope, null, null, new InvokeCallbackCoroutine(this.lookup, join.toString(), null), 3);
        return Unit.INSTANCE;
    }
}
