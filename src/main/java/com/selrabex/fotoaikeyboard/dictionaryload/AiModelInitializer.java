/*
 * Coroutine body that prepares the AI text helpers for a WordManipulation instance. It first
 * builds an AiAutoCorrector from the application context and installs it as the auto-corrector
 * only if initialize() reports success. It then builds an AiNextWordPredictor. Each step sits in
 * its own try block, so an exception in the first does not stop the second, and each outcome is
 * logged only when SuggestionSettings.logEnabled is set.
 */
package com.selrabex.fotoaikeyboard.dictionaryload;

import android.content.Context;
import android.util.Log;

import com.selrabex.fotoaikeyboard.predict.AiAutoCorrector;
import com.selrabex.fotoaikeyboard.predict.AiNextWordPredictor;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import com.selrabex.fotoaikeyboard.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import com.selrabex.wordmanipulatelibs.WordManipulation;

/** Initializes AI auto-correct and next-word prediction models (coroutine). */
public final class AiModelInitializer extends SuspendLambda implements Function2 {

    /**
     * Captured inputs. create copies both into every new instance, so all launches share the same
     * context and target.
     */
    public final Context context;
    public final WordManipulation wordManipulation;

    public AiModelInitializer(Context context, WordManipulation wordManipulation, Continuation completion) {
        // Arity 2 matches the (scope, continuation) pair that invoke receives.
        super(2, completion);
        this.context = context;
        this.wordManipulation = wordManipulation;
    }

    @Override
    public Continuation create(Object obj, Continuation completion) {
        return new AiModelInitializer(this.context, this.wordManipulation, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Each call runs a fresh copy through invokeSuspend with Unit as the resumed value. The
        // body has no suspension points, so it finishes before invoke returns Unit.
        AiModelInitializer eigenLoadCoroutine = (AiModelInitializer) this.create((CoroutineScope) p1, (Continuation) p2);
        Unit unit = Unit.INSTANCE;
        eigenLoadCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {

        WordManipulation wordManipulation = this.wordManipulation;
        Context context = this.context;
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);

        // Initialize AI AutoCorrector
        try {
            // Both models get the application context. If it comes back null, the check below
            // throws NullPointerException and the catch logs it instead of crashing.
            Context context2 = context.getApplicationContext();
            Intrinsics.checkNotNullExpressionValue(context2, "getApplicationContext(...)");
            AiAutoCorrector aiAutoCorrector = new AiAutoCorrector(context2);
            boolean initialized = aiAutoCorrector.initialize();
            if (initialized) {
                // On failure this field is left as it was, so a previously installed corrector
                // stays in place.
                wordManipulation.autoCorrector = aiAutoCorrector;
                if (SuggestionSettings.logEnabled) {
                    Log.e("WordManipulation", "AI AutoCorrector initialized successfully");
                }
            } else if (SuggestionSettings.logEnabled) {
                Log.e("WordManipulation", "AI AutoCorrector failed to initialize");
            }
        } catch (Exception e3) {
            // A null exception message is rendered as the text null.
            String stValue = "Error initializing AI AutoCorrector: " + e3.getMessage();
            Intrinsics.checkNotNullParameter(stValue, "stValue");
            if (SuggestionSettings.logEnabled) {
                Log.e("WordManipulation", stValue);
            }
        }

        // Initialize AI NextWordPredictor
        try {
            Context context3 = context.getApplicationContext();
            Intrinsics.checkNotNullExpressionValue(context3, "getApplicationContext(...)");
            AiNextWordPredictor aiNextWordPredictor = new AiNextWordPredictor(context3);
            if (SuggestionSettings.logEnabled) {
                Log.e("WordManipulation", "AI NextWordPredictor failed to initialize");
            }
        } catch (Exception e4) {
            String stValue2 = "Error initializing AI NextWordPredictor: " + e4.getMessage();
            Intrinsics.checkNotNullParameter(stValue2, "stValue");
            if (SuggestionSettings.logEnabled) {
                Log.e("WordManipulation", stValue2);
            }
        }

        return Unit.INSTANCE;
    }
}
