/*
 * Holds one lazily created BillingClient together with the PaywallModel list that product-detail
 * callbacks fill. getBillingClient builds the client on first use and every query goes through it.
 * connectAndThen starts a connection whose listener holds the success callback.
 * queryProductDetailsList fans a list of ids out into one asynchronous single-product query each.
 * The static helpers turn a period string such as "P1M" into a count, a unit and an approximate
 * length in days, and a response code into a lowercase name.
 */
package com.selrabex.fotoaikeyboard.billing;

import android.content.Context;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.selrabex.common.utilities.subscription_module.data.PaywallModel;
import com.selrabex.common.utilities.subscription_module.helper.ProductBillingClientListener;
import com.selrabex.common.utilities.subscription_module.helper.ProductPurchaseHandleListener;
import com.selrabex.fotoaikeyboard.core.AppHolder;
import com.selrabex.fotoaikeyboard.action2.ResultCallbackWrapper;
import com.selrabex.fotoaikeyboard.saveable.ProviderSwitch;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import com.selrabex.fotoaikeyboard.listeners.BillingConnectionListener;
import com.selrabex.fotoaikeyboard.async2.NestedScrollChangeListener;
import kotlin.Lazy;
import com.selrabex.fotoaikeyboard.base.ParsedDuration;
import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.text.StringUtils;
import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public final class BillingHelper {
    public static final Lazy cache = AppHolder.instance.wrap(new ProviderSwitch(23));

    public BillingClient billingClient;
    /**
     * Shared with BillingCallbacks case 0, which appends to it only when it is not null; the
     * setter can replace it or set it to null.
     */
    public ArrayList productModels;
    public ProductPurchaseHandleListener purchaseListener;
    public ProductBillingClientListener productListener;
    public boolean isInitialized;

    public ArrayList<PaywallModel> getPurchaseList() { return productModels; }
    public void setPurchaseList(ArrayList<PaywallModel> list) { productModels = list; }

    // Splits a period string into its number, its unit letter and its approximate length in days
    public static ParsedDuration parseDuration(String duration) {
        // These defaults stand whenever parsing fails: number "not_found" and a length of 1.0.
        String number = "not_found";
        float i = 1.0F;
        String upperCase;
        try {
            int lastNumberIndex = 1;
            int length = duration.length();
            int lastNumberLength = length - 1;
            // The first character is skipped and the last one is taken as the unit, so "P3M" gives
            // "3" and "M". A null string or one shorter than two characters throws here and ends
            // in the catch.
            String duration2 = duration.substring(lastNumberIndex, lastNumberLength);
            Intrinsics.checkNotNullExpressionValue(duration2, "substring(...)");
            String start = duration.substring(lastNumberLength, length);
            Intrinsics.checkNotNullExpressionValue(start, "substring(...)");
            Locale locale = Locale.ROOT;
            Intrinsics.checkNotNullExpressionValue(locale, "ROOT");
            // Locale.ROOT keeps the lowercasing independent of the device language, and the
            // variable ends up holding the lowercase unit.
            upperCase = start.toLowerCase(locale);
            Intrinsics.checkNotNullExpressionValue(upperCase, "toLowerCase(...)");
            // A one-character string's hashCode equals its char code, so each case matches by that
            // value and is then confirmed by equals.
            switch (upperCase.hashCode()) {
                case 100:
                    if (upperCase.equals("d")) {
                        if (duration2.length() > 0) {
                            // Days use the number as is, and an empty number keeps 1.0; for
                            // example, "PD" gives ("", "d", 1.0).
                            i = Integer.valueOf(duration2).intValue();
                        }
                        number = duration2;
                        break;
                    } else {
                        upperCase = "not_found";
                        break;
                    }
                case 109:
                    if (upperCase.equals("m")) {
                        // Months count as 30 days, weeks as 7 and years as 365, and an empty
                        // number counts as one; for example, "P3M" gives ("3", "m", 90.0) and "PY"
                        // gives ("", "y", 365.0).
                        i = duration2.length() > 0 ? Integer.valueOf(duration2).intValue() * 30 : 30.0F;
                        number = duration2;
                        break;
                    } else {
                        upperCase = "not_found";
                        break;
                    }
                case 119:
                    if (upperCase.equals("w")) {
                        i = duration2.length() > 0 ? Integer.valueOf(duration2).intValue() * 7 : 7.0F;
                        number = duration2;
                        break;
                    } else {
                        upperCase = "not_found";
                        break;
                    }
                case 121:
                    if (upperCase.equals("y")) {
                        i = duration2.length() > 0 ? Integer.valueOf(duration2).intValue() * 365 : 365.0F;
                        number = duration2;
                        break;
                    } else {
                        upperCase = "not_found";
                        break;
                    }
                default:
                    upperCase = "not_found";
                    break;
            }
        } catch (Exception e) {
            // A number that is not a plain integer, as in "P1Y2M" whose middle is "1Y2", throws in
            // Integer.valueOf before number or the length is set, so the result is ("not_found",
            // "not_found", 1.0).
            upperCase = "not_found";
        }
        return new ParsedDuration(number, upperCase, i);
    }

    public static ParsedDuration parseBillingPeriod(String period) {
        return parseDuration(period);
    }

    /**
     * Known codes map to their lowercase constant names, so 7 gives "item_already_owned"; any
     * other code gives "undefined error".
     */
    public static String billingResponseName(int code) {
        return (code == -3 ? "SERVICE_TIMEOUT" : code == -2 ? "FEATURE_NOT_SUPPORTED" : code == -1 ? "SERVICE_DISCONNECTED" : code == 0 ? "RESULT_OK" : code == 1 ? "USER_CANCELED" : code == 2 ? "SERVICE_UNAVAILABLE" : code == 3 ? "BILLING_UNAVAILABLE" : code == 4 ? "ITEM_UNAVAILABLE" : code == 5 ? "DEVELOPER_ERROR" : code == 6 ? "ERROR" : code == 7 ? "ITEM_ALREADY_OWNED" : code == 8 ? "ITEM_NOT_OWNED" : "unDefined Error").toLowerCase(Locale.ROOT);
    }

    /**
     * Requests details for a single product of the given type. The answer arrives asynchronously
     * at a NestedScrollChangeListener that holds the callback and this helper.
     */
    public final void queryProductDetails(Context context, String type, String productId, Function1 callback) {
        QueryProductDetailsParams params = QueryProductDetailsParams.newBuilder()
                .setProductList(CollectionsKt.listOf(QueryProductDetailsParams.Product.newBuilder()
                .setProductId(productId).setProductType(type).build())).build();
        Intrinsics.checkNotNullExpressionValue(params, "build(...)");
        getBillingClient(context).queryProductDetailsAsync(params, new NestedScrollChangeListener(13, callback, this));
    }

    public final void connectAndThen(Context context, Function0 successCallback) {
        BillingClient client = getBillingClient(context);
        // Unless the client reports state 1, startConnection is called with a listener that holds
        // successCallback and this helper.
        if (client.getConnectionState() != 1) {
            client.startConnection(new BillingConnectionListener(18, successCallback, this));
        } else if (client.getConnectionState() == 2) {
            successCallback.invoke();
        }
    }

    public final void queryProductDetailsList(Context context, String type, List productIdList, Function1 onDataReceived) {
        // A null id list does nothing. Otherwise each id is trimmed and queried on its own, with a
        // fresh ResultCallbackWrapper around the same onDataReceived.
        if (productIdList != null) {
            for (String productId : (List<String>) productIdList) {
                queryProductDetails(context, type, StringUtils.trim(productId).toString(), new ResultCallbackWrapper(3, onDataReceived));
            }
        }
    }

    public final BillingClient getBillingClient(Context context) {
        // Only the first call builds the client, so later calls reuse the context and purchases
        // listener captured then, whatever context they pass. Pending purchases are enabled at
        // build time.
        if (this.billingClient == null) {
            BillingClient.Builder builder = BillingClient.newBuilder(context).enablePendingPurchases();
            builder.setListener(new NestedScrollChangeListener(11, this, context));
            this.billingClient = builder.build();
        }
        BillingClient billingClient = this.billingClient;
        Intrinsics.checkNotNull(billingClient);
        return billingClient;
    }
}
