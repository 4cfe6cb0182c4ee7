/*
 * A coroutine body that times a TCP connect to port 53 on three DNS hosts, tried in a fixed order.
 * It returns the first latency under 5000 ms as a Long. A failed host is logged and the next one
 * is tried. If no host gives a usable time, it returns 5000. invoke builds a fresh instance
 * through create and runs its body at once.
 */
package com.selrabex.fotoaikeyboard.connectivity;

import android.util.Log;

import kotlin.collections.CollectionsKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import com.selrabex.fotoaikeyboard.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.List;

// Measures latency by opening a TCP connection to port 53 of public DNS servers
public final class InternetLatencyChecker extends SuspendLambda implements Function2 {

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, before any network work starts.
        kotlin.ResultKt.throwOnFailure(result);
        List<String> pingHosts = CollectionsKt.listOf(new String[]{"8.8.8.8", "1.1.1.1", "208.67.222.222"});
        for (String host : pingHosts) {
            try {
                // The measured time covers address resolution and the connect; the socket is
                // closed before the end time is read.
                long startTime = System.currentTimeMillis();
                try (Socket socket = new Socket()) {
                    InetAddress address = InetAddress.getByName(host);
                    socket.connect(new InetSocketAddress(address, 53), 5000);
                }
                long latency = System.currentTimeMillis() - startTime;
                // The connect times out after 5000 ms, and a completed connect that still took
                // 5000 ms or more also falls through to the next host.
                if (latency < 5000L) {
                    return new Long(latency);
                }
            } catch (Exception e) {
                Log.d("InternetConnectivityTracker", "Failed to measure latency with " + host + ": " + e.getMessage());
            }
        }
        Log.w("InternetConnectivityTracker", "All latency measurements failed");
        // 5000 matches the connect timeout and signals that no host gave a usable measurement.
        return new Long(5000L);
    }

    public InternetLatencyChecker(int arity, Continuation completion) {
        super(arity, completion);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return (Continuation)(new InternetLatencyChecker(2, completion));
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // create ignores the scope value and only passes on the completion, so each invoke runs on
        // a new instance with arity 2.
        return ((InternetLatencyChecker)this.create((CoroutineScope)value, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
    }

}
