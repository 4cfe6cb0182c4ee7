/*
 * A checked exception built from a message, optionally with a cause.
 */
package com.selrabex.fotoaikeyboard.audio;

import kotlin.jvm.internal.Intrinsics;

public final class MessageException extends Exception {
    public MessageException(String message) {
        super(message);
    }

    public MessageException(String message, int type) {
        super(checkMessage(message, type));
    }

    public MessageException(String message, Throwable cause) {
        super(message, cause);
    }

    /**
     * Both branches run Kotlin's not-null check, so any type value gives the same result and a
     * null message throws.
     */
    private static String checkMessage(String message, int type) {
        switch (type) {
            case 5:
                Intrinsics.checkNotNullParameter(message, "message");
                return message;
            default:
                Intrinsics.checkNotNullParameter(message, "message");
                return message;
        }
    }
}
