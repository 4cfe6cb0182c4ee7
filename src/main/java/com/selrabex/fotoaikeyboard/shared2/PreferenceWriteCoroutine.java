/*
 * Writes one integer preference as a two-argument suspend lambda. The key and value are fixed at
 * construction, and the MutablePreferences editor arrives as the first argument through create.
 */
package com.selrabex.fotoaikeyboard.shared2;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import com.selrabex.fotoaikeyboard.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;

/**
 * This suspend lambda stores value under key in the MutablePreferences it receives. It has no
 * suspension point, so one invokeSuspend call always completes the write.
 */
public final class PreferenceWriteCoroutine extends SuspendLambda implements Function2 {
    /**
     * Instances built by the constructors have a null receiver. Only copies made by create carry
     * the editor that invokeSuspend casts and writes to.
     */
    public Object receiver;
    public final Preferences.Key key;
    public final int value;

    public PreferenceWriteCoroutine(final Preferences.Key key, final int value, final Continuation continuation) {
        super(2, continuation);
        this.key = key;
        this.value = value;
    }

    public PreferenceWriteCoroutine(final Preferences.Key key, final int value) {
        this(key, value, null);
    }

    @Override
    public final Continuation create(final Object obj, final Continuation continuation) {
        // Returns a fresh copy bound to the caller's continuation, so this instance stays a
        // reusable template.
        final PreferenceWriteCoroutine preferenceWriteCoroutine = new PreferenceWriteCoroutine(this.key, this.value, continuation);
        preferenceWriteCoroutine.receiver = obj;
        return preferenceWriteCoroutine;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        // Arguments other than a MutablePreferences and a Continuation fail with
        // ClassCastException before any write.
        final PreferenceWriteCoroutine preferenceWriteCoroutine = (PreferenceWriteCoroutine) this.create((MutablePreferences) o, (Continuation) o2);
        final Unit instance = Unit.INSTANCE;
        // The body's return value is ignored; invoke always hands back Unit.
        preferenceWriteCoroutine.invokeSuspend(instance);
        return instance;
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        final CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed Result passed in is rethrown here, before the editor is touched.
        kotlin.ResultKt.throwOnFailure(o);
        final MutablePreferences editor = (MutablePreferences) this.receiver;
        // Example: value 3 is boxed to Integer 3 and stored under key, replacing any earlier value
        // for that key.
        final Integer boxedValue = Integer.valueOf(this.value);
        editor.getClass();
        editor.set(this.key, boxedValue);
        return Unit.INSTANCE;
    }
}
