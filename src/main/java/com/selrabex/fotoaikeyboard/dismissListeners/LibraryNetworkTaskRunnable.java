/*
 * Runs one upload attempt for a request target. It first executes a bound action on the
 * processor's endpoint through the backend transport. It then processes the target at once if a
 * network is connected, or hands a deferred request to the transport otherwise. A
 * TransportException reschedules the target with the next attempt number. The extra runnable runs
 * when the attempt ends, whether it succeeded or threw.
 */
package com.selrabex.fotoaikeyboard.dismissListeners;

import android.hardware.Sensor;
import android.hardware.SensorEventListener;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import com.applovin.impl.b0;
import com.selrabex.fotoaikeyboard.clock.AdClock;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdapterErrorType;
import com.ironsource.z;
import java.util.Objects;

/** Google's data-transport upload step (kind 2) split off dismissListeners.NetworkTaskRunnable; only the library's copied scheduler builds it. */
public final class LibraryNetworkTaskRunnable implements Runnable {
    public final int kind;
    public final Object primary;
    public final Object secondary;
    public final int index;
    public final Object extra;

    /**
     * index is the attempt number passed to the processor, and kind selects the action in run;
     * only kind 2 is handled.
     */
    public LibraryNetworkTaskRunnable(int index, int kind, Object primary, Object secondary, Object extra) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
        this.index = index;
        this.extra = extra;
    }

    @Override
    public final void run() {
        switch(this.kind){
            case 2:{
                com.selrabex.fotoaikeyboard.request.RequestTarget callback1 = (com.selrabex.fotoaikeyboard.request.RequestTarget)secondary;
                int n = index;
                Runnable runnable= (Runnable)extra;
                com.selrabex.fotoaikeyboard.processing.SingleRequestProcessor singleRequestProcessor = (com.selrabex.fotoaikeyboard.processing.SingleRequestProcessor)primary;
                com.selrabex.fotoaikeyboard.transport.Transport httpClient = singleRequestProcessor.transport;

                try {
                    // requireNonNull throws NullPointerException if the processor has no endpoint;
                    // that is not a TransportException, so it propagates after the finally block
                    // has run the extra runnable.
                    com.selrabex.fotoaikeyboard.backend.Endpoint request = Objects.requireNonNull(singleRequestProcessor.endpoint);
                    ((com.selrabex.fotoaikeyboard.backend.BackendTransport) httpClient).execute(new com.selrabex.fotoaikeyboard.core.BoundAction(request, 12));
                    NetworkInfo networkInfo = ((ConnectivityManager)singleRequestProcessor.context.getSystemService("connectivity")).getActiveNetworkInfo();
                    // getActiveNetworkInfo returns null when no network is active, so both that
                    // case and a disconnected network take the deferred branch.
                    if (networkInfo != null && networkInfo.isConnected()) {
                        singleRequestProcessor.process(callback1, n);
                    } else {
                        ((com.selrabex.fotoaikeyboard.backend.BackendTransport) httpClient).execute(new com.selrabex.fotoaikeyboard.deferred.DeferredRequest(singleRequestProcessor, callback1, n, 2 ));
                    }
                } catch (com.selrabex.fotoaikeyboard.transport.TransportException e) {
                    // schedules the next attempt when the transport fails
                    singleRequestProcessor.handler.schedule(callback1, n + 1, false);
                } finally {
                    runnable.run();
                }
                return;
            }
            default:
                // Any other kind is rejected, with the kind in the message.
                throw new IllegalArgumentException("kind " + kind);
        }
    }
}
