package com.selrabex.fotoaikeyboard.imageutil

/** Tells the image loader whether the device is online; offline requests skip the network. */
interface ConnectivityCallbacks {
    val isOnline: Boolean
}
