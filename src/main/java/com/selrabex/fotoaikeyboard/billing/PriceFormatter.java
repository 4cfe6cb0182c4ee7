package com.selrabex.fotoaikeyboard.billing;

/** Plan keys: a one-time (lifetime) plan's key is told apart from a subscription's base plan. */
public final class PriceFormatter {

    public static boolean isValidPlanKey(String planKey) {
        return com.selrabex.fotoaikeyboard.pricing.PriceFormatter.isOneTimePlan(planKey);
    }
}
