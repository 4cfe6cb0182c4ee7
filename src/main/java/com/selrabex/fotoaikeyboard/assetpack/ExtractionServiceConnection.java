/*
 * Manages the binding to the extraction foreground service. When the service connects, it is put
 * into the foreground with the stored notification, and then every queued extraction callback is
 * flushed. Each flushed callback receives one transaction carrying two empty Bundles.
 * onServiceConnected passes whatever notification is stored at that moment to startForeground.
 */
package com.selrabex.fotoaikeyboard.assetpack;

import android.app.Notification;
import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.play.core.assetpacks.ExtractionForegroundService;
import com.selrabex.fotoaikeyboard.app.log.AppLogger;
import com.selrabex.fotoaikeyboard.app.log.AssetPackExtractionCallbackProxy;
import com.selrabex.fotoaikeyboard.app.log.ParcelUtils;
import com.selrabex.fotoaikeyboard.common.RemoteProxy;

import java.util.ArrayList;

public final class ExtractionServiceConnection implements ServiceConnection {

    public final AppLogger logger = new AppLogger("ExtractionForegroundServiceConnection");
    /**
     * Guarded by synchronizing on the list itself. Its entries are cast to
     * AssetPackExtractionCallbackProxy when flushed.
     */
    public final ArrayList pendingCallbacks = new ArrayList();

    public final Context context;

    public ExtractionForegroundService service;
    public Notification notification;

    public ExtractionServiceConnection(Context context) {
        this.context = context;
    }

    /**
     * Copies and clears the queue under the lock, then makes the remote calls outside it, so
     * threads adding callbacks are not blocked during IPC. Each queued callback is sent once.
     */
    public final void notifyPendingCallbacks() {
        ArrayList pendingCallbacks;

        synchronized (this.pendingCallbacks) {
            pendingCallbacks = new ArrayList(this.pendingCallbacks);
            this.pendingCallbacks.clear();
        }

        int i;
        int size = pendingCallbacks.size();
        for (i = 0; i < size; i++) {
            RemoteProxy callbackProxy = (AssetPackExtractionCallbackProxy) pendingCallbacks.get(i);

            try {
                Bundle packStates = new Bundle();
                Bundle extraInfo = new Bundle();

                Parcel parcel = callbackProxy.newRequestParcel();

                int nullMarker = ParcelUtils.NULL_MARKER;
                // The leading 1 marks the following Bundle as present, before its contents are
                // written.
                parcel.writeInt(1);
                packStates.writeToParcel(parcel, 0);

                parcel.writeInt(1);
                extraInfo.writeToParcel(parcel, 0);

                // A RemoteException from one callback is logged, and the loop continues with the
                // remaining callbacks.
                callbackProxy.transact(2, parcel);
            } catch (RemoteException ignored) {
                this.logger.error("Could not resolve Play Store service state update callback.");
            }
        }
    }

    @Override
    public final void onServiceConnected(ComponentName component, IBinder binder) {
        this.logger.info("Starting foreground installation service.");
        // The cast only succeeds for an ExtractionServiceBinder returned from an in-process bind;
        // any other binder throws a ClassCastException.
        ExtractionForegroundService service = ((ExtractionServiceBinder) binder).service;
        this.service = service;

        service.startForeground(-1883842196, notification);
        // Runs after startForeground, so callbacks are notified only once the service is in the
        // foreground.
        notifyPendingCallbacks();
    }

    @Override
    public final void onServiceDisconnected(ComponentName component) {
        // Nothing to do
    }
}
