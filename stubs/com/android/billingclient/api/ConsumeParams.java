// Stand-in for Play Billing: which purchase to consume.
package com.android.billingclient.api;

public final class ConsumeParams {
    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        /**
         * The token is discarded, unlike Play Billing.
         */
        public Builder setPurchaseToken(String purchaseToken) {
            return this;
        }

        public ConsumeParams build() {
            return new ConsumeParams();
        }
    }
}
