/*
 * Binder base for INotificationSideChannel that defines 0 as the notify transaction code.
 */
package com.selrabex.fotoaikeyboard.sidechannel;

import android.os.Binder;

public abstract class NotificationSideChannelStub extends Binder implements INotificationSideChannel {
    public static final int TRANSACTION_notify = 0;
}
