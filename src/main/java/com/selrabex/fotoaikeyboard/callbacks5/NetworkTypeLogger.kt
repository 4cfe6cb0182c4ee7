/*
 * Writes two user properties through the shared EventType instance: first the value returned by
 * OyIbF7L6XB.OooOoo0 for this activity, then a network label. The label starts as None and is
 * replaced only when the active network reports capabilities with a matching transport, checked in
 * the order Wifi, Mobile, Ethernet.
 */
package com.selrabex.fotoaikeyboard.callbacks5

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import com.facebook.appevents.OyIbF7L6XB
import com.selrabex.emojikeyboard.activity.MainScreenActivity
import com.selrabex.fotoaikeyboard.ui.AppUtils
import com.selrabex.fotoaikeyboard.utility.EventType
import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R

/**
 * Records the subscription state and the current network type
 * (Wifi, Mobile, Ethernet or None) as analytics properties.
 */
fun MainScreenActivity.logNetworkType() {
    // The shared instance is created on first use.
    if (EventType.instance == null) {
        EventType.instance = EventType(18)
    }
    EventType.setUserProperty(
        R.string.f_kv_is_user_subscribe,
        OyIbF7L6XB.OooOoo0(this)
    )

    if (EventType.instance == null) {
        EventType.instance = EventType(18)
    }
    val context: Context = this
    val app = AppUtils.helper
    val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    val activeNetwork = manager.activeNetwork
    var networkName = "None"
    // No active network, null capabilities, or a transport other than the three checked all leave
    // the label as None.
    if (activeNetwork != null) {
        val capabilities = manager.getNetworkCapabilities(activeNetwork)
        if (capabilities != null) {
            // Because the checks are ordered, a network reporting both Wi-Fi and cellular
            // transports is labelled Wifi.
            if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                networkName = "Wifi"
            } else if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
                networkName = "Mobile"
            } else if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)) {
                networkName = "Ethernet"
            }
        }
    }
    EventType.setUserProperty(R.string.f_kv_internet_name, networkName)
}
