package com.selrabex.fotoaikeyboard.saveable;

import com.selrabex.common.utilities.ads.all_ads.app_open.AppOpenAdManager;
import com.selrabex.common.utilities.subscription_module.SubscriptionBuilder;
import kotlin.jvm.functions.Function0;

/** Kinds 7-9 and 21 split off saveable.ProviderSwitch (app-open ad callbacks, the shared purchase helper): nothing builds them, and they need members no file holds. */
public final class UncalledProviderSwitch implements Function0 {
    public final int event;

    public UncalledProviderSwitch(int i) {
        this.event = i;
    }

    @Override
    public final Object invoke() {
        switch (this.event) {
            case 7:
                return AppOpenAdManager.getLoadAdCallback();
            case 8:
                return AppOpenAdManager.getImpressionLogCallback();
            case 9:
                return AppOpenAdManager.getFallbackCallback();
            case 21:
                return SubscriptionBuilder.getProductPurchaseHelperShared();
            default:
                return null;
        }
    }
}
