/*
 * Reports whether the active network is metered through ConnectivityManager. It returns false
 * whenever the lookup throws, for example without network-state permission or when the service is
 * null.
 */
package com.selrabex.fotoaikeyboard.state3;

import android.content.Context;
import android.net.ConnectivityManager;

public final class MeteredNetworkChecker {
    public final Context context;

    static {
        MeteredNetworkChecker.class.toString();
    }

    public MeteredNetworkChecker(Context context) {
        this.context = context;
    }

    public final boolean isNetworkMetered() {
        try {
            return ((ConnectivityManager) this.context.getSystemService("connectivity")).isActiveNetworkMetered();
        } catch (Throwable th) {
            return false;
        }
    }
}
