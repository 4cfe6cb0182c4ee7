/*
 * Applies the outcome of an ad request to an AdContent and then reports it through a
 * three-argument callback. Mode 0 records a failed load and any other mode records a successful
 * one; in both, the ad data is stored, the requested flag is cleared, the loaded and failed flags
 * are set to opposite values, and the callback receives (position, adContent, success). A null ad
 * model changes nothing and the callback is not called. The position must be non-null, because it
 * is unboxed before the switch.
 */
package com.selrabex.fotoaikeyboard.callbacks6;

import com.selrabex.common.utilities.base.ads.helper.AdInListDataModel;
import com.selrabex.emojikeyboard.presentation.home.view.fragments.AdContent;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class AdLoadCallback implements Function2 {
    /**
     * 0 selects the failure branch and any other value selects the success branch.
     */
    public final int $switching_field;
    public final AdContent $adContent;
    public final Function3 $callback;

    public AdLoadCallback(AdContent adContent, Function3 function3, int i) {
        this.$switching_field = i;
        this.$adContent = adContent;
        this.$callback = function3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        AdInListDataModel adInListDataModel = (AdInListDataModel) obj;
        Integer position = (Integer) obj2;
        // Unboxing here throws NullPointerException when the position is null, before any state is
        // changed.
        position.intValue();
        switch ($switching_field) {
            case 0:
                // ad request failed
                if (adInListDataModel != null) {
                    AdContent adContent = this.$adContent;
                    Function3 function3 = this.$callback;
                    adContent.setAdsData(adInListDataModel.getAdDataModel());
                    adContent.setAdRequested(false);
                    adContent.setAdGotLoaded(false);
                    adContent.setAdGotFailed(true);
                    // The position comes first and FALSE last, so the listener can tell which list
                    // slot failed.
                    function3.invoke(position, adContent, Boolean.FALSE);
                }
                return Unit.INSTANCE;
            default:
                // ad loaded
                if (adInListDataModel != null) {
                    AdContent adContent2 = this.$adContent;
                    Function3 function32 = this.$callback;
                    adContent2.setAdsData(adInListDataModel.getAdDataModel());
                    adContent2.setAdRequested(false);
                    adContent2.setAdGotLoaded(true);
                    adContent2.setAdGotFailed(false);
                    // TRUE tells the listener the slot now holds a loaded ad.
                    function32.invoke(position, adContent2, Boolean.TRUE);
                }
                return Unit.INSTANCE;
        }
    }
}
