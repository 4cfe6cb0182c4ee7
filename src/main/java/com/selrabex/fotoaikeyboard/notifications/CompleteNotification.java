/*
 * Single-value marker for completion, with a fixed string form.
 */
package com.selrabex.fotoaikeyboard.notifications;

public enum CompleteNotification {
    COMPLETE;

    @Override
    public final String toString() {
        return "NotificationLite.Complete";
    }
}
