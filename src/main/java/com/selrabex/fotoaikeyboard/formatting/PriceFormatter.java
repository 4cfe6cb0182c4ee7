package com.selrabex.fotoaikeyboard.formatting;

import android.app.Activity;

import com.selrabex.common.utilities.subscription_module.SubscriptionBuilder;
import com.selrabex.common.utilities.subscription_module.data.PaywallModel;
import com.selrabex.common.utilities.subscription_module.data.ProductDetailsModel;
import com.selrabex.common.utilities.subscription_module.model.PaywallPlanItem;
import com.selrabex.common.utilities.subscription_module.model.SubPaywallUIModel;
import com.selrabex.fotoaikeyboard.callbacks.MultiTaskCallable;
import com.selrabex.fotoaikeyboard.config.AppConfig;

import java.util.ArrayList;
import java.util.Objects;

import kotlin.jvm.functions.Function0;

/**
 * After a paywall closes without a purchase: the sub paywall's offer (PaywallDialog through MultiTaskCallable 3,
 * which runs the screen's action after a purchase there), when the config wants it and the store has its plan.
 * Otherwise the user stays on the screen.
 */
public final class PriceFormatter {
    public static void show(Activity activity, Function0 action) {
        SubPaywallUIModel sub = AppConfig.instance != null && AppConfig.instance.paywallResponse != null
                ? AppConfig.instance.paywallResponse.getSubPaywall() : null;
        ArrayList<PaywallModel> products = SubscriptionBuilder.Companion.getInstance().getAllPurchaseDataList();
        if (sub == null || !Boolean.TRUE.equals(sub.getWantToShowSubPaywall()) || products == null) {
            return;
        }
        for (PaywallModel product : products) {
            ProductDetailsModel details = product != null ? product.getProductDetailsModel() : null;
            if (details != null && details.getPurchaseProductId().equalsIgnoreCase(sub.getPlanKey())
                    && (product.getOneTimePurchaseOfferDetails() != null || Objects.equals(sub.getBasePlan(), details.getSubscriptionPlanId()))) {
                new MultiTaskCallable(activity, new PaywallPlanItem(null, sub, product), action, 3).invoke();
                return;
            }
        }
    }

    // The AI image and sticker screens' name for the same step.
    public static void openPurchaseFlow(Activity activity, Function0 action) {
        show(activity, action);
    }
}
