/*
 * Checked exception carrying a message and its underlying cause.
 */
package com.selrabex.fotoaikeyboard.codec;

public final class CodecException extends Exception {

    public CodecException(String message, Throwable cause) {
        super(message, cause);
    }
}
