// Stand-in for Play Billing: the result of a billing call.
package com.android.billingclient.api;

public final class BillingResult {
    private int responseCode;
    private String debugMessage = "";

    /**
     * Only this stub has this helper. Every non-OK code gets the same fixed debug message, where
     * Play Billing passes on the service's own text.
     */
    static BillingResult of(int code) {
        return newBuilder().setResponseCode(code).setDebugMessage(code == 0 ? "" : "Billing is not available").build();
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public int getResponseCode() {
        return responseCode;
    }

    public String getDebugMessage() {
        return debugMessage;
    }

    public static final class Builder {
        private int responseCode;
        private String debugMessage = "";

        public Builder setResponseCode(int code) {
            responseCode = code;
            return this;
        }

        public Builder setDebugMessage(String message) {
            debugMessage = message;
            return this;
        }

        public BillingResult build() {
            BillingResult r = new BillingResult();
            r.responseCode = responseCode;
            r.debugMessage = debugMessage;
            return r;
        }
    }
}
