/*
 * Opens a Play Billing connection that receives purchase updates as the client's listener; a
 * successful setup triggers queries for owned one-time and subscription purchases. Results go to
 * the BillingListener given to startConnection. That call must come before queryPurchases, because
 * it is where the client and listener are set.
 */
package com.brasatix.theme_keyboard.nh;

import android.content.Context;
import android.content.Intent;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryPurchasesParams;
import com.brasatix.theme_keyboard.mf.BillingListener;
import com.selrabex.common.utilities.subscription.activity.PayWallActivity;

import java.util.List;

import kotlin.jvm.functions.Function0;

/**
 * Connects to Play Billing, reports the owned in-app and subscription purchases to the listener,
 * and opens the paywall.
 */
public class BillingManager implements PurchasesUpdatedListener {
    public final Context context;
    public BillingClient billingClient;
    public BillingListener listener;

    public BillingManager(Context context) {
        this.context = context;
    }

    public void startConnection(BillingListener listener) {
        this.listener = listener;
        billingClient = BillingClient.newBuilder(context).setListener(this).enablePendingPurchases().build();
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                // The listener hears about setup, whatever its result, before any purchase query
                // starts.
                listener.onSetupFinished(billingResult);
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    queryPurchases(BillingClient.ProductType.INAPP);
                    queryPurchases(BillingClient.ProductType.SUBS);
                }
            }

            @Override
            public void onBillingServiceDisconnected() {
            }
        });
    }

    public void queryPurchases(String type) {
        billingClient.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType(type).build(), (billingResult, purchases) -> {
            // An empty list, for either type, is reported as expired with the type string as the
            // key; otherwise the whole list goes to onPurchasesFound.
            if (purchases.isEmpty()) {
                listener.onPurchaseExpired(type);
            } else {
                listener.onPurchasesFound(type, purchases);
            }
        });
    }

    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
        // A successful update reports each purchase separately; a failure, a user cancel or a null
        // list yields one onBillingError.
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && purchases != null) {
            for (Purchase purchase : purchases) {
                listener.onPurchaseSuccess(purchase);
            }
        } else {
            listener.onBillingError(billingResult);
        }
    }

    public void startPurchase(boolean fromSplash, Function0<?> onStarted) {
        // FLAG_ACTIVITY_NEW_TASK lets a non-activity context start the paywall; onStarted runs
        // right after the launch, not after any purchase.
        context.startActivity(new Intent(context, PayWallActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        onStarted.invoke();
    }
}
