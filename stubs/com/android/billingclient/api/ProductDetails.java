// Stand-in for Play Billing: product details (the stand-in client never returns any).
package com.android.billingclient.api;

import java.util.List;

/**
 * This is an interface here, whereas Play Billing's ProductDetails is a final class that the
 * client builds from the store's data.
 */
public interface ProductDetails {
    String getProductId();

    String getProductType();

    String getName();

    String getTitle();

    String getDescription();

    OneTimePurchaseOfferDetails getOneTimePurchaseOfferDetails();

    List<SubscriptionOfferDetails> getSubscriptionOfferDetails();

    interface OneTimePurchaseOfferDetails {
        String getFormattedPrice();

        long getPriceAmountMicros();

        String getPriceCurrencyCode();
    }

    interface SubscriptionOfferDetails {
        String getBasePlanId();

        String getOfferId();

        List<String> getOfferTags();

        String getOfferToken();

        PricingPhases getPricingPhases();
    }

    interface PricingPhases {
        List<PricingPhase> getPricingPhaseList();
    }

    interface PricingPhase {
        String getFormattedPrice();

        long getPriceAmountMicros();

        String getPriceCurrencyCode();

        String getBillingPeriod();

        int getBillingCycleCount();

        int getRecurrenceMode();
    }
}
