/*
 * Receives the result of an in-list native ad load and records it on a theme AdContent. It then
 * reports the slot position, the updated AdContent and a success flag through a three-argument
 * callback. One class serves both outcomes, and the variant chosen at construction decides which
 * flags get set.
 */
package com.selrabex.fotoaikeyboard.ads;

import com.selrabex.common.utilities.ads.model.AdDataModel;
import com.selrabex.common.utilities.base.ads.helper.AdInListDataModel;
import com.selrabex.common.utilities.base.di.apiModels.ThemeResponse;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class AdResultCallback implements Function2 {
    /**
     * Fixed per instance; AdLoader2 builds one with 0 and one with 1 for the same AdContent and
     * callback.
     */
    public final int variant;
    public final ThemeResponse.AdContent adContent;
    public final Function3 callback;

    public AdResultCallback(ThemeResponse.AdContent adContent, Function3 function3, int i) {
        this.variant = i;
        this.adContent = adContent;
        this.callback = function3;
    }

    // Variant 0 marks the ad as failed, any other variant as loaded
    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                AdInListDataModel adInListDataModel = (AdInListDataModel) obj;
                // The second argument is unboxed as the slot position, so a null or non-Integer
                // value throws here, before the data model null check.
                int intValue = ((Integer) obj2).intValue();
                // A null data model is ignored: no flags change and the callback is not invoked,
                // but Unit is still returned.
                if (adInListDataModel != null) {
                    AdDataModel adDataModel = adInListDataModel.getAdDataModel();
                    ThemeResponse.AdContent adContent = this.adContent;
                    adContent.setAdsData(adDataModel);
                    // On both paths requested is cleared, and loaded and failed are set to
                    // opposite values, so after either outcome exactly one of them is true.
                    adContent.setAdRequested(false);
                    adContent.setAdGotLoaded(false);
                    adContent.setAdGotFailed(true);
                    // The callback receives (position, adContent, Boolean.FALSE); the loaded path
                    // passes Boolean.TRUE in the same order.
                    this.callback.invoke(Integer.valueOf(intValue), adContent, Boolean.FALSE);
                }
                return Unit.INSTANCE;
            default:
                AdInListDataModel adInListDataModel2 = (AdInListDataModel) obj;
                int intValue2 = ((Integer) obj2).intValue();
                if (adInListDataModel2 != null) {
                    AdDataModel adDataModel2 = adInListDataModel2.getAdDataModel();
                    ThemeResponse.AdContent adContent2 = this.adContent;
                    adContent2.setAdsData(adDataModel2);
                    adContent2.setAdRequested(false);
                    adContent2.setAdGotLoaded(true);
                    adContent2.setAdGotFailed(false);
                    this.callback.invoke(Integer.valueOf(intValue2), adContent2, Boolean.TRUE);
                }
                return Unit.INSTANCE;
        }
    }
}
