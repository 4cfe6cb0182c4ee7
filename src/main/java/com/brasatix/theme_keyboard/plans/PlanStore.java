/*
 * Keeps the purchase plans and the special plans in static fields, so any code in the process can
 * read what another part stored. Both getters return the arrays exactly as set, and null before
 * any set.
 */
package com.brasatix.theme_keyboard.plans;

import com.selrabex.common.utilities.subscription.purchase.PurchasePlan;
import com.selrabex.common.utilities.subscription.purchase.SpecialPlan;

public class PlanStore {
    private static PurchasePlan[] purchasePlans;
    private static SpecialPlan[] specialPlans;

    public static PurchasePlan[] getPurchasePlans() {
        return purchasePlans;
    }

    public static void setPurchasePlans(PurchasePlan[] plans) {
        purchasePlans = plans;
    }

    public static SpecialPlan[] getSpecialPlans() {
        return specialPlans;
    }

    public static void setSpecialPlans(SpecialPlan[] plans) {
        specialPlans = plans;
    }
}
