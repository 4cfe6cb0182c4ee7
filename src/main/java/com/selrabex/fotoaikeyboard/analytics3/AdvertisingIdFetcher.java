/*
 * Reads the device advertising ID by binding to the identifier service in Google Play services and
 * making one raw binder call, without going through the client library. fetchAdvertisingId binds
 * with a ServiceConnectionQueue and blocks until the connection callback hands over the binder. It
 * wraps that binder in an AdvertisingIdServiceProxy unless a local interface is found, sends
 * transaction code 1, reads back a string and unbinds. Failures after a successful bind yield an
 * empty string.
 */
package com.selrabex.fotoaikeyboard.analytics3;

import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import com.selrabex.fotoaikeyboard.logging.Logger2;

public abstract class AdvertisingIdFetcher {
    public static final int defaultFlags;

    static {
        defaultFlags = 0;
        new Logger2(AdvertisingIdFetcher.class.getSimpleName());
    }

    // Binds to the Play services advertising ID service and reads the ID through a raw binder transaction.
    public static String fetchAdvertisingId(Context context) {
        ServiceConnectionQueue connection = new ServiceConnectionQueue();
        Intent intent = new Intent("com.google.android.gms.ads.identifier.service.START");
        intent.setPackage("com.google.android.gms");

        // If binding is refused, the try block never runs and the empty string is returned without
        // unbinding.
        boolean isBound = context.bindService(intent, connection, Context.BIND_AUTO_CREATE);
        String str = "";
        if (isBound) {
            try {

                // The flag marks the queue as consumed. Each call builds a fresh connection, so it
                // is false here and the check passes.
                if (connection.bound) throw new IllegalStateException();
                connection.bound = true;
                // Blocks with no timeout until onServiceConnected queues the binder. That callback
                // arrives on the main thread, so this method must run on another thread.
                IBinder binder = connection.binderQueue.take();
                int i2 = AdvertisingIdServiceStub.defaultFlags;

                AdvertisingIdService service;
                if (binder == null) {
                    service = null;
                } else {
                    // Inside the same process the binder may already implement the interface;
                    // otherwise a proxy is built around the remote binder.
                    IInterface queryLocalInterface = binder.queryLocalInterface("com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
                    if (queryLocalInterface != null && queryLocalInterface instanceof AdvertisingIdService) {
                        service = (AdvertisingIdService) queryLocalInterface;
                    } else {
                        AdvertisingIdServiceProxy proxy = new AdvertisingIdServiceProxy();
                        proxy.remote = binder;
                        service = proxy;
                    }
                }

                AdvertisingIdServiceProxy proxy2 = (AdvertisingIdServiceProxy) service;
                proxy2.getClass();
                Parcel obtain1 = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain1.writeInterfaceToken("com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
                    // Code 1 asks for the ID. readException rethrows any error the service wrote
                    // ahead of the string, and the finally block recycles both parcels either way.
                    proxy2.remote.transact(1, obtain1, obtain2, 0);
                    obtain2.readException();
                    str = obtain2.readString();
                } finally {
                    obtain2.recycle();
                    obtain1.recycle();
                }
            } catch (Throwable ignored) {
                // Any failure, including an interrupted wait or a failed cast, unbinds and returns
                // an empty string rather than a partial value.
                context.unbindService(connection);
                return "";
            }
            context.unbindService(connection);
        }
        return str;
    }

}
