/*
 * Creates or throws unchecked exceptions for callers.
 */
package com.selrabex.fotoaikeyboard.errors;

import java.util.Iterator;

public final class Failures {

    public static void raise(String message) {
        // This method always throws and never returns.
        throw new IndexOutOfBoundsException(message);
    }

    public static Throwable fromIterator(Iterator<?> iterator) {
        // Consumes one element, so an empty iterator throws NoSuchElementException instead.
        return new IllegalStateException("Still registered: " + iterator.next());
    }
}
