/*
 * Wraps a Function0 so that invoking it runs the delegate and returns Unit. For actionId 0 it
 * first tells the ad module to suppress the app-open ad.
 */
package com.selrabex.fotoaikeyboard.subscription;

import com.selrabex.common.utilities.ads.AdModuleController;
import com.selrabex.emojikeyboard.presentation.theme_reel.ProThemeDetailActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ConditionalAction implements Function0 {

    public final int        actionId;
    public final Function0 delegate;

    public ConditionalAction(Function0 delegate, int actionId) {
        this.actionId = actionId;
        this.delegate = delegate;
    }

    @Override
    public final Object invoke() {
        Unit result = Unit.INSTANCE;
        Function0 action = delegate;
        int id = actionId;

        // Only id 0 reaches the ad-suppression branch below; id 1 and every other value, negatives
        // included, just invoke the delegate.
        if (id != 0) {
            if (id == 1) {
                int requestCode = ProThemeDetailActivity.requestCode;
                action.invoke();

                return result;
            }

            action.invoke();

            return result;
        }

        // Keeps the app-open ad from showing over the system dialog or share sheet.
        AdModuleController.Companion.with()
                .setControlOnPreventOpenAdForSystemDialogAndShare(true);
        action.invoke();

        return result;
    }
}
