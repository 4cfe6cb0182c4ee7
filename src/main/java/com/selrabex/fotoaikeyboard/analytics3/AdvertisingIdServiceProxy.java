/*
 * Client-side holder for the remote advertising ID binder; callers transact on remote directly.
 */
package com.selrabex.fotoaikeyboard.analytics3;

import android.os.IBinder;

public final class AdvertisingIdServiceProxy implements AdvertisingIdService {
    public IBinder remote;

    @Override
    public final IBinder asBinder() {
        return this.remote;
    }
}
