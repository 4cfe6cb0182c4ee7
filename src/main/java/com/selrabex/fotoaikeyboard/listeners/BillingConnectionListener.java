/*
 * Connects a billing client start to the action waiting on it. Any response code other than OK is
 * dropped without a retry, and a later disconnect does nothing, so the action runs at most once
 * per setup result.
 */
package com.selrabex.fotoaikeyboard.listeners;

import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;

import kotlin.jvm.functions.Function0;

// Runs the waiting action once the billing connection is set up (response code 0, OK).
public final class BillingConnectionListener implements BillingClientStateListener {
    public final int kind;
    public final Function0 onConnected;
    public final Object owner;

    public BillingConnectionListener(int kind, Function0 onConnected, Object owner) {
        this.kind = kind;
        this.onConnected = onConnected;
        this.owner = owner;
    }

    @Override
    public void onBillingSetupFinished(BillingResult billingResult) {
        if (billingResult.getResponseCode() == 0) {
            onConnected.invoke();
        }
    }

    @Override
    public void onBillingServiceDisconnected() {
    }
}
