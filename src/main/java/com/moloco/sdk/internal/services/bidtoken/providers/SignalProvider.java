/*
 * Declares refresh, a readiness check and a token getter for providers.
 */
package com.moloco.sdk.internal.services.bidtoken.providers;

public interface SignalProvider {
    void refresh();

    boolean isReady();

    String getToken();
}
