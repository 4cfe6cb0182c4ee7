/*
 * Purchase outcome callbacks: success passes the product id plus a token and order id that may be
 * null; failure passes an int response code, debug text and token.
 */
package com.selrabex.common.utilities.subscription_module.helper;

import androidx.annotation.Keep;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Keep
public interface ProductPurchaseHandleListener {
    void onPurchaseSuccess(@NotNull String productId, @Nullable String purchaseToken, @Nullable String originalOrderId);
    void onPurchaseFailed(int responseCode, @NotNull String debugMsg, @NotNull String purchaseToken);
}
