// Stand-in for Play Billing: connects, but finds no products and no purchases, and no purchase can be made.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import java.util.Collections;

public final class BillingClient {
    private final Handler main = new Handler(Looper.getMainLooper());
    private final PurchasesUpdatedListener listener;
    private boolean ready;

    BillingClient(PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public int getConnectionState() {
        return ready ? 2 : 0;
    }

    public boolean isReady() {
        return ready;
    }

    /**
     * ready is set before the callback is posted, so isReady is already true when OK arrives on
     * the main thread. Unlike Play Billing, no service is bound, so the connection cannot fail and
     * onBillingServiceDisconnected is never called.
     */
    public void startConnection(BillingClientStateListener l) {
        ready = true;
        main.post(() -> l.onBillingSetupFinished(BillingResult.of(BillingResponseCode.OK)));
    }

    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener l) {
        BillingResult r = BillingResult.of(isReady() ? BillingResponseCode.OK : BillingResponseCode.SERVICE_DISCONNECTED);
        main.post(() -> l.onProductDetailsResponse(r, Collections.emptyList()));
    }

    public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener l) {
        BillingResult r = BillingResult.of(isReady() ? BillingResponseCode.OK : BillingResponseCode.SERVICE_DISCONNECTED);
        main.post(() -> l.onQueryPurchasesResponse(r, Collections.emptyList()));
    }

    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        BillingResult r = BillingResult.of(BillingResponseCode.BILLING_UNAVAILABLE);
        if (listener != null) main.post(() -> listener.onPurchasesUpdated(r, null));
        return r;
    }

    public static final class Builder {
        private PurchasesUpdatedListener listener;

        public Builder enablePendingPurchases() {
            return this;
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public BillingClient build() {
            return new BillingClient(listener);
        }
    }

    public @interface ProductType {
        String INAPP = "inapp", SUBS = "subs";
    }

    public @interface BillingResponseCode {
        int SERVICE_TIMEOUT = -3, FEATURE_NOT_SUPPORTED = -2, SERVICE_DISCONNECTED = -1, OK = 0, USER_CANCELED = 1,
                SERVICE_UNAVAILABLE = 2, BILLING_UNAVAILABLE = 3, ITEM_UNAVAILABLE = 4, DEVELOPER_ERROR = 5, ERROR = 6,
                ITEM_ALREADY_OWNED = 7, ITEM_NOT_OWNED = 8;
    }
}
