/*
 * Adapts a Google Play services connection-failure callback by passing the ConnectionResult
 * straight to y6.a, holding no state of its own.
 */
package com.selrabex.fotoaikeyboard.callbacks8;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.inmobi.media.y6;

public final class ConnectionFailedListener implements GoogleApiClient.OnConnectionFailedListener {
    @Override
    public final void onConnectionFailed(ConnectionResult result) {
        y6.a(result);
    }
}
