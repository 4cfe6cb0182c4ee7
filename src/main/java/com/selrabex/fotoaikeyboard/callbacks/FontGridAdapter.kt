/*
 * Turns the three network events it handles into one tracker call each, always passing the same
 * stored context and the affected network.
 */
package com.selrabex.fotoaikeyboard.callbacks

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities

import com.selrabex.common.utilities.debug.collector.InternetConnectivityTracker

/** The connectivity tracker's network callback: every change of a network refreshes its snapshot. */
class FontGridAdapter(private val context: Context, private val kind: Int) : ConnectivityManager.NetworkCallback() {

    override fun onAvailable(network: Network) {
        InternetConnectivityTracker.updateConnectivity(context, network)
    }

    override fun onCapabilitiesChanged(network: Network, networkCapabilities: NetworkCapabilities) {
        InternetConnectivityTracker.updateConnectivity(context, network)
    }

    /**
     * A lost network takes the same path as a new one; this callback makes no separate removal
     * call.
     */
    override fun onLost(network: Network) {
        InternetConnectivityTracker.updateConnectivity(context, network)
    }
}
