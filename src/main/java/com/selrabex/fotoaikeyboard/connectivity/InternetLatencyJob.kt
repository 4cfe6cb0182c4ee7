/*
 * Measures network latency and writes it into the tracker's current connectivity snapshot, logging
 * instead of throwing on any exception.
 */
package com.selrabex.fotoaikeyboard.connectivity

import android.util.Log
import com.selrabex.common.utilities.debug.collector.InternetConnectivityTracker

class InternetLatencyJob {

    suspend operator fun invoke() {
        try {
            val latency = InternetConnectivityTracker.measureLatency()
            val current = InternetConnectivityTracker.currentConnectivity.get()

            // With no snapshot yet, the measured latency is discarded; copy keeps every other
            // field of the snapshot unchanged.
            if (current != null) {
                InternetConnectivityTracker.currentConnectivity.set(
                    current.copy(latency = latency)
                )
            }
        } catch (e: Exception) {
            Log.e("InternetConnectivityTracker", "Error measuring latency: ${e.message}")
        }
    }
}
