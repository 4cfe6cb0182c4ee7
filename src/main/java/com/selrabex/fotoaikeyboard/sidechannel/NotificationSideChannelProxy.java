/*
 * Client-side INotificationSideChannel whose asBinder returns the remote field, which stays null
 * until a caller assigns it.
 */
package com.selrabex.fotoaikeyboard.sidechannel;

import android.os.IBinder;

public final class NotificationSideChannelProxy implements INotificationSideChannel {
    public IBinder remote;

    @Override // android.os.IInterface
    public final IBinder asBinder() {
        return this.remote;
    }
}
