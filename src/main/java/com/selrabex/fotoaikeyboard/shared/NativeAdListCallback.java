/*
 * Hands a freshly loaded native ad to one slot of a list that carries ads. The ad model is marked
 * in use and tagged with the screen name. AdModuleController then copies it into the list item's
 * own model and drops it from its pending pool under the given key. A new list item wrapping the
 * updated model is passed with its index to a position callback, and the deferred action always
 * runs last.
 */
package com.selrabex.fotoaikeyboard.shared;

import com.selrabex.common.utilities.ads.AdModuleController;
import com.selrabex.common.utilities.ads.model.AdDataModel;
import com.selrabex.common.utilities.base.ads.helper.AdInListDataModel;
import com.selrabex.fotoaikeyboard.callbacks5.SplashDeferredAction;
import androidx.compose.runtime.Composer;
import com.selrabex.fotoaikeyboard.callbacks.ComposerKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

/**
 * Function2 chosen by kind: kind 0 (its restart now in NativeAdListRecompose) is built by nothing, any other kind hands an ad to a
 * list item; the field types depend on kind.
 */
public final class NativeAdListCallback implements Function2 {
    /**
     * kind is stored, but invoke runs the same branch for every value.
     */
    public final int kind;
    public final Object receiver;
    public final Object first;
    public final Object second;
    public final Object third;
    public final int index;

    public NativeAdListCallback(int index, int kind, Object receiver, Object first, Object second, Object third) {
        this.kind = kind;
        this.receiver = receiver;
        this.first = first;
        this.second = second;
        this.third = third;
        this.index = index;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        switch (kind) {
            default: {
                AdDataModel dataModel = (AdDataModel) arg1;
                String str2 = (String) arg2;
                Intrinsics.checkNotNullParameter(dataModel, "dataModel");
                dataModel.setBannerAndNativeInUse(true);
                dataModel.setCurrentActName((String) receiver);
                AdModuleController.Companion companion = AdModuleController.Companion;
                AdModuleController controller = companion.with();
                AdInListDataModel listItem = (AdInListDataModel) first;
                controller.setDataInListItem(listItem.getAdDataModel(), dataModel);
                AdModuleController adModuleControllerWith = companion.with();
                // A null key is turned into an empty string before removeNativeAdItem is called.
                if (str2 == null) {
                    str2 = "";
                }
                adModuleControllerWith.removeNativeAdItem(dataModel, str2);
                AdDataModel adDataModel2 = listItem.getAdDataModel();
                // When the list item has no ad model, the position callback is skipped but the
                // deferred action still runs.
                if (adDataModel2 != null) {
                    AdInListDataModel newItem = new AdInListDataModel(adDataModel2);
                    Integer position = index;
                    ((Function2) third).invoke(newItem, position);
                }
                ((SplashDeferredAction) second).invoke();
                return Unit.INSTANCE;
            }
        }
    }
}
