/*
 * Callbacks reporting billing-client setup results, as code and text strings, and loss of the
 * service connection.
 */
package com.selrabex.common.utilities.subscription_module.helper;

import androidx.annotation.Keep;

import org.jetbrains.annotations.NotNull;

@Keep
public interface ProductBillingClientListener {
    void onBillingSetupFinished(@NotNull String resultCode, @NotNull String resultStr);
    void onBillingServiceDisconnected();
}
