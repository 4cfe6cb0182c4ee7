/*
 * An atomic Throwable slot for ExceptionHelper's addThrowable and terminate to work on.
 */
package com.selrabex.fotoaikeyboard.notifications;

import java.util.concurrent.atomic.AtomicReference;

public final class AtomicThrowableReference extends AtomicReference<Throwable> {
    private static final long serialVersionUID = 3949248817947090603L;
}
