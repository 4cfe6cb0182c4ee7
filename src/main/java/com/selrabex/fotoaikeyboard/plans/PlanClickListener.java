/*
 * Each tap stores the reported plan in the paywall activity's selectedPlan field, replacing the
 * previous choice.
 */
package com.selrabex.fotoaikeyboard.plans;

import com.selrabex.common.utilities.base.payWall.activity.PaywallActivity;
import com.selrabex.common.utilities.subscription_module.data.PaywallModel;
import com.selrabex.fotoaikeyboard.paywall.PaywallPlanCallback;
import kotlin.Unit;

/** The paywall list's plan taps: the tapped plan becomes the activity's selected plan. */
public final class PlanClickListener implements PaywallPlanCallback {
    public final PaywallActivity activity;
    public final int kind;

    public PlanClickListener(PaywallActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object plan) {
        // The cast expects the list to pass a PaywallModel; any other object throws
        // ClassCastException and leaves the field unchanged.
        activity.selectedPlan = (PaywallModel) plan;
        // Unit.INSTANCE is the Kotlin no-value result the callback returns.
        return Unit.INSTANCE;
    }
}
