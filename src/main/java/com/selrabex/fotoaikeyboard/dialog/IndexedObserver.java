/*
 * Adapts a Kotlin one-argument function into an androidx Observer that also acts as a
 * FunctionFactory: onChanged hands each received value to the stored function, and create returns
 * that same function. The index and the function are set once in the constructor and never change
 * afterwards. Every method switches on the index but runs identical code in every branch,
 * including the default, so the index has no effect on any result. Equality and hashing both go
 * through create, so two wrappers are equal exactly when their functions are equal, and equal
 * wrappers share a hash.
 */
package com.selrabex.fotoaikeyboard.dialog;

import com.selrabex.fotoaikeyboard.functions2.FunctionFactory;
import androidx.lifecycle.Observer;

/**
 * Observer that forwards every change to the wrapped function. All index values behave the same.
 */
public final class IndexedObserver implements Observer, FunctionFactory {

    /**
     * Selector read by every switch below. Any int is accepted: 0 to 24 match explicit cases, and
     * everything else, such as -1 or 25, falls to the default, which does the same work.
     */
    public final int index;
    /**
     * The delegate is fixed at construction and shared, not copied.
     */
    public final kotlin.jvm.functions.Function1 delegate;

    /**
     * Stores both arguments without checks, so a null delegate is accepted here and only shows up
     * later. create then returns null, and hashCode and onChanged throw NullPointerException when
     * they call through it. equals does the same once the other object passes the type checks.
     */
    public IndexedObserver(final int index, final kotlin.jvm.functions.Function1 delegate) {
        super();
        this.index = index;
        this.delegate = delegate;
    }

    /**
     * Returns the wrapped function itself; nothing new is created. Every index, including negative
     * values and values above 24, returns the same object, so the index never affects the result.
     * A null delegate comes back as null.
     */
    @Override
    public final kotlin.Function create() {
        // The switch covers 0 to 24 plus default, yet each arm returns the same field. For index 7
        // and for index -3 alike, the result is this.delegate. A different arm here would also
        // change equals and hashCode, since both are built on this method.
        switch (this.index) {
            case 0:
                return this.delegate;
            case 1:
                return this.delegate;
            case 2:
                return this.delegate;
            case 3:
                return this.delegate;
            case 4:
                return this.delegate;
            case 5:
                return this.delegate;
            case 6:
                return this.delegate;
            case 7:
                return this.delegate;
            case 8:
                return this.delegate;
            case 9:
                return this.delegate;
            case 10:
                return this.delegate;
            case 11:
                return this.delegate;
            case 12:
                return this.delegate;
            case 13:
                return this.delegate;
            case 14:
                return this.delegate;
            case 15:
                return this.delegate;
            case 16:
                return this.delegate;
            case 17:
                return this.delegate;
            case 18:
                return this.delegate;
            case 19:
                return this.delegate;
            case 20:
                return this.delegate;
            case 21:
                return this.delegate;
            case 22:
                return this.delegate;
            case 23:
                return this.delegate;
            case 24:
                return this.delegate;
            default:
                // Reached for any index outside 0 to 24, for example 25 or Integer.MIN_VALUE. It
                // returns the same delegate, so out-of-range indices need no guard.
                return this.delegate;
        }
    }

    /**
     * Two observers are equal when the other object is both a Observer and a FunctionFactory
     * and both create() calls return equal functions. The index is ignored, so wrappers with
     * indices 3 and 17 around the same function are equal. An object of another class implementing
     * both interfaces can also compare equal. A null argument fails both instanceof checks and
     * yields false.
     */
    @Override
    public final boolean equals(Object other) {
        // The branch taken depends only on this object's index. The other object's index is never
        // read, so wrappers with different indices are still compared purely by their functions.
        switch (this.index) {
            case 0:
                // Both checks are needed. The FunctionFactory check guards the cast that follows,
                // and the Observer check keeps out factories that are not observers even if
                // they return the same function.
                if ((other instanceof Observer) && (other instanceof FunctionFactory)) {
                    // Calls create on both sides and compares them with the delegate's own equals,
                    // so equality means whatever that function's class defines. If this wrapper's
                    // delegate is null, this line throws NullPointerException instead of returning
                    // false.
                    return this.create().equals(((FunctionFactory) other).create());
                }
                // Reached for null and for any object lacking either interface, such as a plain
                // Observer or a String.
                return false;
            case 1:
                if ((other instanceof Observer) && (other instanceof FunctionFactory)) {
                    return this.create().equals(((FunctionFactory) other).create());
                }
                return false;
            case 2:
                if ((other instanceof Observer) && (other instanceof FunctionFactory)) {
                    return this.create().equals(((FunctionFactory) other).create());
                }
                return false;
            case 3:
                if ((other instanceof Observer) && (other instanceof FunctionFactory)) {
                    return this.create().equals(((FunctionFactory) other).create());
                }
                return false;
            case 4:
                if ((other instanceof Observer) && (other instanceof FunctionFactory)) {
                    return this.create().equals(((FunctionFactory) other).create());
                }
                return false;
            case 5:
                if ((other instanceof Observer) && (other instanceof FunctionFactory)) {
                    return this.create().equals(((FunctionFactory) other).create());
                }
                return false;
            case 6:
                if ((other instanceof Observer) && (other instanceof FunctionFactory)) {
                    return this.create().equals(((FunctionFactory) other).create());
                }
                return false;
            case 7:
                if ((other instanceof Observer) && (other instanceof FunctionFactory)) {
                    return this.create().equals(((FunctionFactory) other).create());
                }
                return false;
            case 8:
                if ((other instanceof Observer) && (other instanceof FunctionFactory)) {
                    return this.create().equals(((FunctionFactory) other).create());
                }
                return false;
            case 9:
                if ((other instanceof Observer) && (other instanceof FunctionFactory)) {
                    return this.create().equals(((FunctionFactory) other).create());
                }
                return false;
            case 10:
                if ((other instanceof Observer) && (other instanceof FunctionFactory)) {
                    return this.create().equals(((FunctionFactory) other).create());
                }
                return false;
            case 11:
                if ((other instanceof Observer) && (other instanceof FunctionFactory)) {
                    return this.create().equals(((FunctionFactory) other).create());
                }
                return false;
            case 12:
                if ((other instanceof Observer) && (other instanceof FunctionFactory)) {
                    return this.create().equals(((FunctionFactory) other).create());
                }
                return false;
            case 13:
                if ((other instanceof Observer) && (other instanceof FunctionFactory)) {
                    return this.create().equals(((FunctionFactory) other).create());
                }
                return false;
            case 14:
                if ((other instanceof Observer) && (other instanceof FunctionFactory)) {
                    return this.create().equals(((FunctionFactory) other).create());
                }
                return false;
            case 15:
                if ((other instanceof Observer) && (other instanceof FunctionFactory)) {
                    return this.create().equals(((FunctionFactory) other).create());
                }
                return false;
            case 16:
                if ((other instanceof Observer) && (other instanceof FunctionFactory)) {
                    return this.create().equals(((FunctionFactory) other).create());
                }
                return false;
            case 17:
                if ((other instanceof Observer) && (other instanceof FunctionFactory)) {
                    return this.create().equals(((FunctionFactory) other).create());
                }
                return false;
            case 18:
                if ((other instanceof Observer) && (other instanceof FunctionFactory)) {
                    return this.create().equals(((FunctionFactory) other).create());
                }
                return false;
            case 19:
                if ((other instanceof Observer) && (other instanceof FunctionFactory)) {
                    return this.create().equals(((FunctionFactory) other).create());
                }
                return false;
            case 20:
                if ((other instanceof Observer) && (other instanceof FunctionFactory)) {
                    return this.create().equals(((FunctionFactory) other).create());
                }
                return false;
            case 21:
                if ((other instanceof Observer) && (other instanceof FunctionFactory)) {
                    return this.create().equals(((FunctionFactory) other).create());
                }
                return false;
            case 22:
                if ((other instanceof Observer) && (other instanceof FunctionFactory)) {
                    return this.create().equals(((FunctionFactory) other).create());
                }
                return false;
            case 23:
                if ((other instanceof Observer) && (other instanceof FunctionFactory)) {
                    return this.create().equals(((FunctionFactory) other).create());
                }
                return false;
            case 24:
                if ((other instanceof Observer) && (other instanceof FunctionFactory)) {
                    return this.create().equals(((FunctionFactory) other).create());
                }
                return false;
            default:
                // Indices outside 0 to 24 use the same rule, so an observer with index 99 equals
                // one with index 0 whenever their functions are equal.
                if ((other instanceof Observer) && (other instanceof FunctionFactory)) {
                    return this.create().equals(((FunctionFactory) other).create());
                }
                return false;
        }
    }

    /**
     * Hashes the function returned by create, which matches equals: wrappers around an equal
     * function, say with indices 3 and 17, produce the same hash and land in the same hash bucket.
     * The index is left out of the hash for the same reason it is left out of equality.
     */
    @Override
    public final int hashCode() {
        switch (this.index) {
            case 0:
                // With a null delegate this call throws NullPointerException rather than returning
                // a fixed value. Such a wrapper therefore cannot be added to a HashSet or used as
                // a HashMap key, because both call hashCode first.
                return this.create().hashCode();
            case 1:
                return this.create().hashCode();
            case 2:
                return this.create().hashCode();
            case 3:
                return this.create().hashCode();
            case 4:
                return this.create().hashCode();
            case 5:
                return this.create().hashCode();
            case 6:
                return this.create().hashCode();
            case 7:
                return this.create().hashCode();
            case 8:
                return this.create().hashCode();
            case 9:
                return this.create().hashCode();
            case 10:
                return this.create().hashCode();
            case 11:
                return this.create().hashCode();
            case 12:
                return this.create().hashCode();
            case 13:
                return this.create().hashCode();
            case 14:
                return this.create().hashCode();
            case 15:
                return this.create().hashCode();
            case 16:
                return this.create().hashCode();
            case 17:
                return this.create().hashCode();
            case 18:
                return this.create().hashCode();
            case 19:
                return this.create().hashCode();
            case 20:
                return this.create().hashCode();
            case 21:
                return this.create().hashCode();
            case 22:
                return this.create().hashCode();
            case 23:
                return this.create().hashCode();
            case 24:
                return this.create().hashCode();
            default:
                // Out-of-range indices get the same hash, keeping hashCode consistent with the
                // default arm of equals.
                return this.create().hashCode();
        }
    }

    /**
     * Receives each value pushed to this observer and passes it unchanged to the delegate. The
     * function's return value is discarded, and any exception it throws propagates to whoever
     * called onChanged. The parameter is a raw Object because Observer is used without a type
     * argument, so the value is neither cast nor checked before the call.
     */
    @Override
    public final void onChanged(Object t) {
        // As in the other methods, every arm runs the same two steps, so the index never changes
        // which function runs or what it receives.
        switch (this.index) {
            case 0:
                final kotlin.jvm.functions.Function1 function = this.delegate;
                // A plain synchronous call on the caller's thread. A null value t is forwarded as
                // is, and whether that is acceptable is up to the delegate.
                function.invoke(t);
                return;
            case 1:
                final kotlin.jvm.functions.Function1 function0 = this.delegate;
                function0.invoke(t);
                return;
            case 2:
                final kotlin.jvm.functions.Function1 function1 = this.delegate;
                function1.invoke(t);
                return;
            case 3:
                final kotlin.jvm.functions.Function1 function2 = this.delegate;
                function2.invoke(t);
                return;
            case 4:
                final kotlin.jvm.functions.Function1 function3 = this.delegate;
                function3.invoke(t);
                return;
            case 5:
                final kotlin.jvm.functions.Function1 function4 = this.delegate;
                function4.invoke(t);
                return;
            case 6:
                final kotlin.jvm.functions.Function1 function5 = this.delegate;
                function5.invoke(t);
                return;
            case 7:
                final kotlin.jvm.functions.Function1 function6 = this.delegate;
                function6.invoke(t);
                return;
            case 8:
                final kotlin.jvm.functions.Function1 function7 = this.delegate;
                function7.invoke(t);
                return;
            case 9:
                final kotlin.jvm.functions.Function1 function8 = this.delegate;
                function8.invoke(t);
                return;
            case 10:
                final kotlin.jvm.functions.Function1 function9 = this.delegate;
                function9.invoke(t);
                return;
            case 11:
                final kotlin.jvm.functions.Function1 function10 = this.delegate;
                function10.invoke(t);
                return;
            case 12:
                final kotlin.jvm.functions.Function1 function11 = this.delegate;
                function11.invoke(t);
                return;
            case 13:
                final kotlin.jvm.functions.Function1 function12 = this.delegate;
                function12.invoke(t);
                return;
            case 14:
                final kotlin.jvm.functions.Function1 function13 = this.delegate;
                function13.invoke(t);
                return;
            case 15:
                final kotlin.jvm.functions.Function1 function14 = this.delegate;
                function14.invoke(t);
                return;
            case 16:
                final kotlin.jvm.functions.Function1 function15 = this.delegate;
                function15.invoke(t);
                return;
            case 17:
                final kotlin.jvm.functions.Function1 function16 = this.delegate;
                function16.invoke(t);
                return;
            case 18:
                final kotlin.jvm.functions.Function1 function17 = this.delegate;
                function17.invoke(t);
                return;
            case 19:
                final kotlin.jvm.functions.Function1 function18 = this.delegate;
                function18.invoke(t);
                return;
            case 20:
                final kotlin.jvm.functions.Function1 function19 = this.delegate;
                function19.invoke(t);
                return;
            case 21:
                final kotlin.jvm.functions.Function1 function20 = this.delegate;
                function20.invoke(t);
                return;
            case 22:
                final kotlin.jvm.functions.Function1 function21 = this.delegate;
                function21.invoke(t);
                return;
            case 23:
                final kotlin.jvm.functions.Function1 function22 = this.delegate;
                function22.invoke(t);
                return;
            case 24:
                final kotlin.jvm.functions.Function1 function23 = this.delegate;
                function23.invoke(t);
                return;
            default:
                final kotlin.jvm.functions.Function1 function24 = this.delegate;
                // For an index outside 0 to 24, for example 40, the value still reaches the same
                // delegate exactly once per onChanged call.
                function24.invoke(t);
                return;
        }
    }
}
