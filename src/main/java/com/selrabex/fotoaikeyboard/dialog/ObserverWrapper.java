/*
 * Lets a Function1 be registered with LiveData as an Observer while still exposing the wrapped
 * function through FunctionFactory. Each method branches on kind to cast delegate to a lambda type
 * and then forwards to it. onChanged invokes it with the new value, create returns it, and equals
 * and hashCode defer to it. A delegate that is not the type its kind names fails with
 * ClassCastException on the first call to any of these methods.
 */
package com.selrabex.fotoaikeyboard.dialog;

import com.selrabex.fotoaikeyboard.callbacks.LambdaDispatcher;
import com.selrabex.fotoaikeyboard.callbacks10.ObserverCallbackLambda;
import com.selrabex.fotoaikeyboard.callbacks12.ValueObserverLambda;
import com.selrabex.fotoaikeyboard.callbacks2.ValueChangeLambda;
import com.selrabex.fotoaikeyboard.callbacks3.LiveValueLambda;
import com.selrabex.fotoaikeyboard.callbacks4.StateChangeLambda;
import com.selrabex.fotoaikeyboard.callbacks5.UpdateLambda;
import com.selrabex.fotoaikeyboard.callbacks7.ChangeListenerLambda;
import com.selrabex.fotoaikeyboard.callbacks8.ObservedStateLambda;
import com.selrabex.fotoaikeyboard.callbacks9.EmissionLambda;
import kotlin.jvm.functions.Function1;
import com.selrabex.fotoaikeyboard.functions2.FunctionFactory;
import kotlin.Function;
import androidx.lifecycle.Observer;

/**
 * Adapts one Function1 to Observer. kind selects the lambda type the delegate is cast to,
 * and all four methods must keep the same kind-to-type mapping.
 */
public final class ObserverWrapper implements Observer, FunctionFactory {
    /**
     * Kinds 2, 4 and 9 all map to LiveValueLambda; 11 and any value outside 0 to 10, negatives
     * included, fall to the default ValueObserverLambda case.
     */
    public final int kind;
    /**
     * Never replaced after construction, so the wrapper's result for equals and hashCode stays
     * fixed.
     */
    public final Function1 delegate;

    public ObserverWrapper(int kind, Function1 function1) {
        this.kind = kind;
        this.delegate = function1;
    }

    /**
     * Implementing FunctionFactory lets equals on another wrapper pull this delegate back out
     * through create.
     */
    @Override // com.selrabex.fotoaikeyboard.functions2.FunctionFactory
    public final Function create() {
        switch (this.kind) {
            case 0:
                // Kind 0 is the one BaseAdFragment uses for its LambdaDispatcher listener.
                return (LambdaDispatcher) this.delegate;
            case 1:
                return (ValueChangeLambda) this.delegate;
            case 2:
                return (LiveValueLambda) this.delegate;
            case 3:
                return (StateChangeLambda) this.delegate;
            case 4:
                return (LiveValueLambda) this.delegate;
            case 5:
                return (UpdateLambda) this.delegate;
            case 6:
                return (ChangeListenerLambda) this.delegate;
            case 7:
                return (ObservedStateLambda) this.delegate;
            case 8:
                return (EmissionLambda) this.delegate;
            case 9:
                return (LiveValueLambda) this.delegate;
            case 10:
                return (ObserverCallbackLambda) this.delegate;
            default:
                return (ValueObserverLambda) this.delegate;
        }
    }

    @Override // java.lang.Object
    public final boolean equals(Object other) {
        // Equal only to objects that are both Observer and FunctionFactory and whose create result
        // equals this delegate; null gives false. Two wrappers around the same delegate are
        // therefore equal whatever their kinds, while one with a different delegate is not.
        switch (this.kind) {
            case 0:
                // For example, new ObserverWrapper(0, d) equals new ObserverWrapper(0, d), but a
                // plain Observer that is not a FunctionFactory never equals it.
                return (other instanceof Observer) && (other instanceof FunctionFactory) && ((LambdaDispatcher) this.delegate).equals(((FunctionFactory) other).create());
            case 1:
                return (other instanceof Observer) && (other instanceof FunctionFactory) && ((ValueChangeLambda) this.delegate).equals(((FunctionFactory) other).create());
            case 2:
                return (other instanceof Observer) && (other instanceof FunctionFactory) && ((LiveValueLambda) this.delegate).equals(((FunctionFactory) other).create());
            case 3:
                return (other instanceof Observer) && (other instanceof FunctionFactory) && ((StateChangeLambda) this.delegate).equals(((FunctionFactory) other).create());
            case 4:
                return (other instanceof Observer) && (other instanceof FunctionFactory) && ((LiveValueLambda) this.delegate).equals(((FunctionFactory) other).create());
            case 5:
                return (other instanceof Observer) && (other instanceof FunctionFactory) && ((UpdateLambda) this.delegate).equals(((FunctionFactory) other).create());
            case 6:
                return (other instanceof Observer) && (other instanceof FunctionFactory) && ((ChangeListenerLambda) this.delegate).equals(((FunctionFactory) other).create());
            case 7:
                return (other instanceof Observer) && (other instanceof FunctionFactory) && ((ObservedStateLambda) this.delegate).equals(((FunctionFactory) other).create());
            case 8:
                return (other instanceof Observer) && (other instanceof FunctionFactory) && ((EmissionLambda) this.delegate).equals(((FunctionFactory) other).create());
            case 9:
                return (other instanceof Observer) && (other instanceof FunctionFactory) && ((LiveValueLambda) this.delegate).equals(((FunctionFactory) other).create());
            case 10:
                return (other instanceof Observer) && (other instanceof FunctionFactory) && ((ObserverCallbackLambda) this.delegate).equals(((FunctionFactory) other).create());
            default:
                // If the other object's create throws because its own kind and delegate disagree,
                // the exception escapes from this equals.
                return (other instanceof Observer) && (other instanceof FunctionFactory) && ((ValueObserverLambda) this.delegate).equals(((FunctionFactory) other).create());
        }
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Hashes the delegate alone, matching equals, which also looks only at the delegate.
        switch (this.kind) {
            case 0:
                return ((LambdaDispatcher) this.delegate).hashCode();
            case 1:
                return ((ValueChangeLambda) this.delegate).hashCode();
            case 2:
                return ((LiveValueLambda) this.delegate).hashCode();
            case 3:
                return ((StateChangeLambda) this.delegate).hashCode();
            case 4:
                return ((LiveValueLambda) this.delegate).hashCode();
            case 5:
                return ((UpdateLambda) this.delegate).hashCode();
            case 6:
                return ((ChangeListenerLambda) this.delegate).hashCode();
            case 7:
                return ((ObservedStateLambda) this.delegate).hashCode();
            case 8:
                return ((EmissionLambda) this.delegate).hashCode();
            case 9:
                return ((LiveValueLambda) this.delegate).hashCode();
            case 10:
                return ((ObserverCallbackLambda) this.delegate).hashCode();
            default:
                return ((ValueObserverLambda) this.delegate).hashCode();
        }
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object value) {
        // Each value LiveData delivers goes straight to the delegate's invoke, and whatever invoke
        // returns is dropped.
        switch (this.kind) {
            case 0:
                ((LambdaDispatcher) this.delegate).invoke(value);
                return;
            case 1:
                ((ValueChangeLambda) this.delegate).invoke(value);
                return;
            case 2:
                ((LiveValueLambda) this.delegate).invoke(value);
                return;
            case 3:
                ((StateChangeLambda) this.delegate).invoke(value);
                return;
            case 4:
                ((LiveValueLambda) this.delegate).invoke(value);
                return;
            case 5:
                ((UpdateLambda) this.delegate).invoke(value);
                return;
            case 6:
                ((ChangeListenerLambda) this.delegate).invoke(value);
                return;
            case 7:
                ((ObservedStateLambda) this.delegate).invoke(value);
                return;
            case 8:
                ((EmissionLambda) this.delegate).invoke(value);
                return;
            case 9:
                ((LiveValueLambda) this.delegate).invoke(value);
                return;
            case 10:
                ((ObserverCallbackLambda) this.delegate).invoke(value);
                return;
            // Kind 11 and every unlisted kind land here and need a ValueObserverLambda delegate.
            default:
                ((ValueObserverLambda) this.delegate).invoke(value);
                return;
        }
    }
}
