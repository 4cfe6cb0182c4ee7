/*
 * Adapts the subscription module's purchase callbacks to a one-argument Kotlin function: success
 * and failure each call onResult once with a Boolean.
 */
package com.selrabex.fotoaikeyboard.purchase;

import android.content.Context;

import com.selrabex.common.utilities.subscription_module.data.PaywallModel;
import com.selrabex.common.utilities.subscription_module.helper.ProductPurchaseHandleListener;

import kotlin.jvm.functions.Function1;

/** Tells the paywall's result callback whether the purchase of the chosen plan went through. */
public final class PaywallPurchaseListener implements ProductPurchaseHandleListener {
    public final Context context;
    public final Object manager;
    public final Function1 onResult;
    public final PaywallModel paywall;

    public PaywallPurchaseListener(Context context, Object manager, Function1 onResult, PaywallModel paywall) {
        this.context = context;
        this.manager = manager;
        this.onResult = onResult;
        this.paywall = paywall;
    }

    @Override
    public void onPurchaseSuccess(String productId, String purchaseToken, String originalOrderId) {
        // Product id, token and order id are not passed on; the callback learns only that the
        // purchase went through.
        onResult.invoke(Boolean.TRUE);
    }

    @Override
    public void onPurchaseFailed(int responseCode, String debugMsg, String purchaseToken) {
        // The response code and debug message stay here, so every failure reaches the caller as
        // FALSE.
        onResult.invoke(Boolean.FALSE);
    }
}
