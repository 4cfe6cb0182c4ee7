/*
 * An unchecked exception that carries only a message and no cause.
 */
package com.selrabex.fotoaikeyboard.errors;

public class PlayCoreException extends RuntimeException {

    public PlayCoreException(String message) {
        super(message);
    }
}
