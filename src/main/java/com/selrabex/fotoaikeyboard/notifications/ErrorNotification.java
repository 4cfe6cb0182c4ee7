/*
 * Wraps a Throwable so that an error can be held as a serializable value and compared by its
 * error.
 */
package com.selrabex.fotoaikeyboard.notifications;

import java.io.Serializable;

public final class ErrorNotification implements Serializable {
    private static final long serialVersionUID = -8759979445933046293L;
    public final Throwable error;

    public ErrorNotification(Throwable throwable) {
        error = throwable;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean equal = false;
        if (!(obj instanceof ErrorNotification)) {
            return false;
        }
        Throwable otherError = ((ErrorNotification) obj).error;
        Throwable ownError = error;
        // Two notifications are equal when they hold the same Throwable object, when both hold
        // null, or when the own error's equals accepts the other.
        if (ownError == otherError || (ownError != null && ownError.equals(otherError))) {
            equal = true;
        }
        return equal;
    }

    @Override
    public final int hashCode() {
        // Hash comes from the wrapped throwable.
        return error.hashCode();
    }

    @Override
    public final String toString() {
        return "NotificationLite.Error[" + error + "]";
    }
}
