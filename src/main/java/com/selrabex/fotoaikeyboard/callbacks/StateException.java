/*
 * Keeps its own message field and returns it from getMessage, bypassing the superclass message.
 */
package com.selrabex.fotoaikeyboard.callbacks;

public final class StateException extends IllegalStateException {
    public final String message;

    @Override
    public final String getMessage() {
        return this.message;
    }

    /**
     * super() gets no message, so the getMessage override is what supplies the text.
     */
    public StateException(String message) {
        this.message = message;
    }
}
