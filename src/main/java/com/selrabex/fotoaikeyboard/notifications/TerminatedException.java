/*
 * A Throwable used as a marker; fillInStackTrace returns this, so creating it records no stack
 * trace.
 */
package com.selrabex.fotoaikeyboard.notifications;

public final class TerminatedException extends Throwable {
    private static final long serialVersionUID = -4649703670690200604L;

    @Override
    public final Throwable fillInStackTrace() {
        return this;
    }

    public TerminatedException(String message) {
        super(message);
    }
}
