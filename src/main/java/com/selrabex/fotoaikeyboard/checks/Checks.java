/*
 * Precondition helpers: checkNotNull hands back a non-null reference or throws
 * NullPointerException, and checkState throws IllegalStateException on a false condition.
 */
package com.selrabex.fotoaikeyboard.checks;

public final class Checks {
    private Checks() {
    }

    public static <T> T checkNotNull(T reference, Object errorMessage) {
        if (reference == null) {
            throw new NullPointerException(String.valueOf(errorMessage));
        }
        return reference;
    }

    public static void checkState(String errorMessage, boolean expression) {
        if (!expression) {
            throw new IllegalStateException(errorMessage);
        }
    }
}
