/*
 * Callbacks for a purchase lookup: either a product id with its purchase strings, or not-found;
 * both carry debug text.
 */
package com.selrabex.common.utilities.subscription_module.helper;

import androidx.annotation.Keep;

import java.util.List;

import org.jetbrains.annotations.NotNull;

@Keep
public interface ProductPurchaseFoundListener {
    void onPurchaseFound(@NotNull String productId, @NotNull List<String> purchases, @NotNull String debugMessage);
    void onPurchaseNotFound(@NotNull String debugMessage);
}
