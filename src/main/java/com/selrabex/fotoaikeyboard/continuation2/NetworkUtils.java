/*
 * Reports whether the device's active network runs over Wi-Fi, cellular or Ethernet. isConnected
 * and isInternetAvailable both forward to isNetworkAvailable, so all three give the same answer.
 */
package com.selrabex.fotoaikeyboard.continuation2;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

public final class NetworkUtils {

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        Network network = cm.getActiveNetwork();
        if (network == null) {
            return false;
        }
        NetworkCapabilities capabilities = cm.getNetworkCapabilities(network);
        // Capabilities that come back null count as no network. Otherwise any one of the three
        // transports is enough, so an active network with only some other transport gives false.
        return capabilities != null && (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET));
    }

    public static boolean isConnected(Context context) {
        return isNetworkAvailable(context);
    }

    public static boolean isInternetAvailable(Context context) {
        return isNetworkAvailable(context);
    }
}
