// Stand-in for iZooto push's notification payload (moved into this package by the renaming): no
// push arrives, so none is ever filled.
package com.selrabex.fotoaikeyboard.notification3;

public final class NotificationPayload {
    public String link;
    public String notificationId;
}
