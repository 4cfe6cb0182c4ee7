/*
 * Stores the arguments for one of two deferred AdModuleController calls and replays them through
 * the no-argument invoke of Function0. One constructor records an inline banner request, and the
 * other records an app open load. Fields shared by both are typed as Object or a common supertype.
 * invoke casts them back according to kind and returns AdModuleController's result as is.
 */
package com.selrabex.fotoaikeyboard.app;

import android.app.Activity;
import android.content.Context;
import android.widget.FrameLayout;

import com.selrabex.common.utilities.ads.AdLoadListener;
import com.selrabex.common.utilities.ads.AdModuleController;
import com.selrabex.common.utilities.ads.BannerAdListener;
import com.selrabex.common.utilities.ads.FullScreenLoadListener;
import com.selrabex.common.utilities.ads.model.AdDataModel;
import kotlin.jvm.functions.Function0;

import java.util.List;

public final class AdLoadTask implements Function0 {
    // 0: inline banner in list, otherwise: app open ad on pause
    public final int kind;
    /**
     * Holds a Context for kind 0 and a List for kind 1, despite the name.
     */
    public final Object context;
    /**
     * Holds an AdDataModel for kind 0 and an Activity for kind 1.
     */
    public final Object model;
    public final boolean flag;
    public final String placement;
    /**
     * Holds a FrameLayout for kind 0 and a String tag for kind 1.
     */
    public final Object layoutOrName;
    public final int index;
    /**
     * Typed as AdLoadListener so that it can store both the BannerAdListener and the
     * FullScreenLoadListener passed by the constructors. invoke narrows it back by kind.
     */
    public final AdLoadListener listener;

    public AdLoadTask(Context context, AdDataModel model, boolean flag, String placement, FrameLayout layout, int idx, BannerAdListener listener) {
        this.kind = 0;
        this.context = context;
        this.model = model;
        this.flag = flag;
        this.placement = placement;
        this.layoutOrName = layout;
        this.index = idx;
        this.listener = listener;
    }

    /**
     * The parameter named context is a List, and it is stored in the context field. invoke casts
     * it to List only on the kind 1 path.
     */
    public AdLoadTask(List context, Activity model, String placement, String tag, int index, boolean flag, FullScreenLoadListener listener) {
        this.kind = 1;
        this.context = context;
        this.model = model;
        this.placement = placement;
        this.layoutOrName = tag;
        this.index = index;
        this.flag = flag;
        this.listener = listener;
    }

    @Override
    public Object invoke() {
        // Only the values 0 and 1 are ever set, and every non-zero kind goes to the app open load.
        switch (this.kind) {
            case 0:
                BannerAdListener listener = (BannerAdListener) this.listener;
                int index = this.index;
                return AdModuleController.showInlineBannerAdsInListNow((Context) this.context, (AdDataModel) this.model, this.flag, this.placement, (FrameLayout) this.layoutOrName, index, listener);
            default:
                FullScreenLoadListener listener2 = (FullScreenLoadListener) this.listener;
                boolean flag = this.flag;
                return AdModuleController.loadAppOpenInOnPauseNow((List) this.context, (Activity) this.model, this.placement, (String) this.layoutOrName, this.index, flag, listener2);
        }
    }
}
