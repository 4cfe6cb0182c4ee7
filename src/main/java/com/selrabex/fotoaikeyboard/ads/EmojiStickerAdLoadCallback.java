/*
 * Records the outcome of an in-list native ad load on an emoji or sticker item's AdContent and
 * passes the slot position, that AdContent and a success flag to a three-argument callback. It
 * matches AdResultCallback step for step, differing only in the AdContent type and in declaring
 * Unit as its return type. The variant fixed at construction picks the failure or success branch.
 */
package com.selrabex.fotoaikeyboard.ads;

import com.selrabex.common.utilities.ads.model.AdDataModel;
import com.selrabex.common.utilities.base.ads.helper.AdInListDataModel;
import com.selrabex.common.utilities.base.di.apiModels.ItemEmojiStickerResponse;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class EmojiStickerAdLoadCallback implements Function2<Object, Object, Unit> {
    /**
     * Chosen once at construction, so an instance never switches between branches.
     */
    public final int variant;
    public final ItemEmojiStickerResponse.AdContent adContent;
    public final Function3 callback;

    public EmojiStickerAdLoadCallback(ItemEmojiStickerResponse.AdContent adContent, Function3 function3, int i) {
        this.variant = i;
        this.adContent = adContent;
        this.callback = function3;
    }

    // Variant 0 marks the ad as failed, any other variant as loaded
    @Override
    public final Unit invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                AdInListDataModel adInListDataModel = (AdInListDataModel) obj;
                // The second argument is unboxed as the slot position, so it must be a non-null
                // Integer.
                int intValue = ((Integer) obj2).intValue();
                // With a null data model nothing is updated and the callback is skipped, yet Unit
                // is still returned.
                if (adInListDataModel != null) {
                    AdDataModel adDataModel = adInListDataModel.getAdDataModel();
                    ItemEmojiStickerResponse.AdContent adContent = this.adContent;
                    adContent.setAdsData(adDataModel);
                    // After either branch requested is false and exactly one of loaded and failed
                    // is true; failure gives loaded=false, failed=true.
                    adContent.setAdRequested(false);
                    adContent.setAdGotLoaded(false);
                    adContent.setAdGotFailed(true);
                    this.callback.invoke(Integer.valueOf(intValue), adContent, Boolean.FALSE);
                }
                return Unit.INSTANCE;
            default:
                AdInListDataModel adInListDataModel2 = (AdInListDataModel) obj;
                int intValue2 = ((Integer) obj2).intValue();
                if (adInListDataModel2 != null) {
                    AdDataModel adDataModel2 = adInListDataModel2.getAdDataModel();
                    ItemEmojiStickerResponse.AdContent adContent2 = this.adContent;
                    adContent2.setAdsData(adDataModel2);
                    adContent2.setAdRequested(false);
                    adContent2.setAdGotLoaded(true);
                    adContent2.setAdGotFailed(false);
                    // Same argument order as the failure path, with Boolean.TRUE as the flag.
                    this.callback.invoke(Integer.valueOf(intValue2), adContent2, Boolean.TRUE);
                }
                return Unit.INSTANCE;
        }
    }
}
