/*
 * Keeps a process-wide snapshot of the device's internet connectivity for ad debugging. initialize
 * must run first: it caches the ConnectivityManager, registers a callback for networks with
 * internet capability, and seeds the snapshot from the active network. updateConnectivity rebuilds
 * the snapshot from a network's capabilities and the telephony signal level, stores it in the
 * atomic reference, and starts a latency job on the IO dispatcher. Ad code reads the latest
 * snapshot through getConnectivityForAdEvent.
 */
package com.selrabex.common.utilities.debug.collector

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Build
import android.telephony.TelephonyManager

import androidx.annotation.Keep

import com.selrabex.common.utilities.debug.model.InternetConnectivity
import com.selrabex.fotoaikeyboard.callbacks.FontGridAdapter
import com.selrabex.fotoaikeyboard.connectivity.InternetLatencyChecker
import com.selrabex.fotoaikeyboard.connectivity.InternetLatencyJob

import java.util.concurrent.atomic.AtomicReference

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@Keep
object InternetConnectivityTracker {
    private var networkCallback: ConnectivityManager.NetworkCallback? = null
    /**
     * Stays null until initialize runs; every read uses a safe call, so earlier updates see null
     * capabilities and no active network.
     */
    private var connectivityManager: ConnectivityManager? = null
    @JvmField
    val currentConnectivity = AtomicReference<InternetConnectivity?>()

    fun initialize(context: Context) {
        connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        networkCallback = FontGridAdapter(context, 4)

        // Register network callback
        val networkRequest = NetworkRequest.Builder()
            .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            .build()
        // The !! holds because networkCallback was assigned just above.
        connectivityManager?.registerNetworkCallback(networkRequest, networkCallback!!)

        // Initial state
        updateCurrentConnectivity(context)
    }

    private fun updateCurrentConnectivity(context: Context) {
        // With no active network the snapshot is replaced by a disconnected one with type "None"
        // and signal 0, rather than keeping the previous value.
        val network = connectivityManager?.activeNetwork
        if (network != null) {
            updateConnectivity(context, network)
        } else {
            currentConnectivity.set(
                InternetConnectivity(
                    isConnected = false,
                    connectionType = "None",
                    connectionSpeed = "Unknown",
                    latency = 0L,
                    signalStrength = 0,
                    lastUpdated = System.currentTimeMillis()
                )
            )
        }
    }

    fun updateConnectivity(context: Context, network: Network) {
        val capabilities = connectivityManager?.getNetworkCapabilities(network)
        // Null capabilities, such as for a network that is gone, count as disconnected.
        val isConnected =
            capabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true

        val connectionType = getConnectionType(capabilities)
        val connectionSpeed = getConnectionSpeed(capabilities)
        val signalStrength = getSignalStrength(context)

        val connectivity = InternetConnectivity(
            isConnected = isConnected,
            connectionType = connectionType,
            connectionSpeed = connectionSpeed,
            latency = 0L,
            signalStrength = signalStrength,
            lastUpdated = System.currentTimeMillis()
        )

        currentConnectivity.set(connectivity)

        // Measure latency asynchronously
        CoroutineScope(Dispatchers.IO).launch { InternetLatencyJob()() }

    }

    private fun getConnectionType(capabilities: NetworkCapabilities?): String {
        return when {
            // Order matters: a network reporting both Wi-Fi and cellular transports is labelled
            // "WiFi".
            capabilities?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) == true -> "WiFi"
            capabilities?.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) == true -> "Mobile"
            capabilities?.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) == true -> "Ethernet"
            else -> "Unknown"
        }
    }

    private fun getConnectionSpeed(capabilities: NetworkCapabilities?): String {
        // Example: 5000 kbps gives "Medium", 10000 gives "Fast", and 0 or null capabilities give
        // "Unknown".
        val downstreamKbps = capabilities?.linkDownstreamBandwidthKbps ?: 0
        return when {
            downstreamKbps >= 10000 -> "Fast"
            downstreamKbps >= 1000 -> "Medium"
            downstreamKbps > 0 -> "Slow"
            else -> "Unknown"
        }
    }

    private fun getSignalStrength(context: Context): Int {
        val telephonyManager =
            context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager

        // TelephonyManager.signalStrength needs API 28, so older devices always report 50.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // Levels 0 to 4 map to percentages in steps of 25, so level 3 becomes 75; a null
            // signal strength falls through to 50.
            when (telephonyManager.signalStrength?.level) {
                0 -> 0
                1 -> 25
                2 -> 50
                3 -> 75
                4 -> 100
                else -> 50
            }
        } else {
            50 // Default moderate signal strength
        }
    }

    suspend fun measureLatency(): Long {
        // Runs the checker on the IO dispatcher and returns its Long result to the suspended
        // caller.
        return withContext(Dispatchers.IO, InternetLatencyChecker(2, null) as suspend CoroutineScope.() -> Long)
    }

    fun getConnectivityForAdEvent(): InternetConnectivity? {
        // Returns null until initialize has stored the first snapshot.
        return currentConnectivity.get()
    }
}
