/*
 * Static helpers that gather errors into one AtomicReference until it is closed with the shared
 * TERMINATED marker, and that turn a Throwable into an unchecked exception the caller can throw.
 */
package com.selrabex.fotoaikeyboard.notifications;

import io.reactivex.exceptions.CompositeException;

import java.util.concurrent.atomic.AtomicReference;

public abstract class ExceptionHelper {
    public static final TerminatedException TERMINATED = new TerminatedException("No further exceptions");

    // Stores the error, combining it with an already stored one; fails once the reference is terminated.
    public static boolean addThrowable(AtomicReference<Throwable> atomicReference, Throwable error) {
        Throwable current;
        Throwable combined;
        // Retries when another thread changes the reference between get and compareAndSet; for
        // example, stored A plus B gives CompositeException(A, B), and adding C then nests that
        // inside another CompositeException.
        do {
            current = atomicReference.get();
            if (current == TERMINATED) {
                return false;
            }
            combined = current == null ? error : new CompositeException(current, error);
        } while (!atomicReference.compareAndSet(current, combined));
        return true;
    }

    public static RuntimeException wrapOrThrow(Throwable error) {
        // Errors are rethrown here; runtime exceptions come back unchanged and checked ones are
        // wrapped, for the caller to throw.
        if (error instanceof Error) {
            throw ((Error) error);
        } else if (error instanceof RuntimeException) {
            return (RuntimeException) error;
        } else {
            return new RuntimeException(error);
        }
    }

    // Marks the reference as terminated and returns the error stored before.
    public static Throwable terminate(AtomicReference<Throwable> atomicReference) {
        Throwable current = atomicReference.get();
        TerminatedException terminatedException = TERMINATED;
        if (current != terminatedException) {
            return atomicReference.getAndSet(terminatedException);
        }
        return current;
    }
}
