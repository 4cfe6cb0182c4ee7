/*
 * Callbacks through which billing setup, purchase results and errors are reported.
 */
package com.brasatix.theme_keyboard.mf;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;

import java.util.List;

public interface BillingListener {
    void onSetupFinished(BillingResult billingResult);

    void onKeyNotFound(String purchaseKey);

    void onPurchaseSuccess(Purchase purchase);

    void onPurchaseExpired(String purchaseKey);

    void onBillingError(BillingResult billingResult);

    /**
     * BillingManager passes the product type here as purchaseKey, together with the raw purchase
     * list.
     */
    void onPurchasesFound(String purchaseKey, List list);
}
