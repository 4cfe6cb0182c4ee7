package com.selrabex.fotoaikeyboard.billing;

/** Plan keys: a one-time (lifetime) plan's key is told apart from a subscription's base plan. */
public final class PriceFormatter {

    public static boolean isValidPlanKey(String planKey) {
        return com.selrabex.fotoaikeyboard.pricing.PriceFormatter.isOneTimePlan(planKey);
    }

    // The theme reel's and transform page's name for the step after a paywall closes unpaid.
    public static void ensurePremium(android.app.Activity activity, kotlin.jvm.functions.Function0 action) {
        com.selrabex.fotoaikeyboard.formatting.PriceFormatter.show(activity, action);
    }

    public static void showWithAction(android.app.Activity activity, kotlin.jvm.functions.Function0 action) {
        com.selrabex.fotoaikeyboard.formatting.PriceFormatter.show(activity, action);
    }

    // The DIY editor's name for the same step.
    public static void showOffer(android.app.Activity activity, kotlin.jvm.functions.Function0 action) {
        com.selrabex.fotoaikeyboard.formatting.PriceFormatter.show(activity, action);
    }
}
