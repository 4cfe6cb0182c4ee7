/*
 * Coroutine body run after background dictionary loading. It marks the SymSpell data as loaded,
 * clears the running flag, and tells the input method through the data-loaded listener to treat
 * its input as restarted. It then logs the elapsed time, which is meaningful only if startTime
 * came from System.currentTimeMillis when loading began.
 */
package com.selrabex.fotoaikeyboard.dictionaryload;

import android.util.Log;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import com.selrabex.fotoaikeyboard.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import com.selrabex.fotoaikeyboard.language.ImeCallback2;
import com.selrabex.fotoaikeyboard.markers2.EventMarker;
import kotlin.Unit;
import com.selrabex.wordmanipulatelibs.WordManipulation;

/** Marks background dictionary loading as complete and notifies the data-loaded listener (coroutine). */
public final class LoadCompletionNotifier extends SuspendLambda implements Function2 {

    public final WordManipulation wordManipulation;
    /**
     * Wall-clock milliseconds captured before loading started.
     */
    public final long startTime;

    public LoadCompletionNotifier(WordManipulation wordManipulation, long startTime, Continuation completion) {
        super(2, completion);
        this.wordManipulation = wordManipulation;
        this.startTime = startTime;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new LoadCompletionNotifier(this.wordManipulation, this.startTime, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        LoadCompletionNotifier loadCompletionNotifier = (LoadCompletionNotifier) this.create((CoroutineScope) p1, (Continuation) p2);
        Unit unit = Unit.INSTANCE;
        loadCompletionNotifier.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);

        WordManipulation wordManipulation = this.wordManipulation;
        // Both flags are set before the listener is touched, so code reacting to the restart
        // already sees loading as finished.
        wordManipulation.mSymspellIsLoaded = true;
        wordManipulation.isProcessRunning = false;

        if (wordManipulation.mDataLoadedListener != null) {
            EventMarker eventMarker = wordManipulation.mDataLoadedListener;
            // The listener is cast to ImeCallback2; any other EventMarker type here would throw
            // ClassCastException.
            Intrinsics.checkNotNull(eventMarker);
            ((ImeCallback2) eventMarker).ime.inputRestarted = true;
        }

        // Integer division truncates: a start 2,750 ms ago logs 2 Seconds.
        String st = "----------- Total Time count : " + ((System.currentTimeMillis() - this.startTime) / 1000) + " Seconds";
        Intrinsics.checkNotNullParameter(st, "stValue");
        if (SuggestionSettings.logEnabled) {
            Log.e("AppName", st);
        }
        return Unit.INSTANCE;
    }
}
