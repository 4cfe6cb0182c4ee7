package com.selrabex.fotoaikeyboard.netcallback;

import android.net.ConnectivityManager;

/** Stand-in for the Five ad SDK's network watcher: it notes nothing, as no ad fills. */
public final class DefaultNetworkCallback extends ConnectivityManager.NetworkCallback {
    public final Object monitor;
    public final int kind;

    public DefaultNetworkCallback(Object monitor, int kind) {
        this.monitor = monitor;
        this.kind = kind;
    }
}
