// Stand-in for the Facebook SDK's billing client of its in-app purchase auto-logging (moved into
// this package by the renaming): it finds no purchases, and hands that on at once.
package com.selrabex.fotoaikeyboard.billing;

public final class BillingClient {

    public void queryPurchases(PurchaseType type, Runnable onQueried) {
        onQueried.run();
    }
}
