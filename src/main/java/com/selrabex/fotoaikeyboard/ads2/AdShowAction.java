/*
 * Turns an ad-backup item into a full-screen ad request. Each instance is a one-argument function
 * that takes an RCBackupAdAdIdDataModel and asks AdModuleController to show either an app-open ad
 * or a reward ad, depending on which constructor built it. The constructor fixes both mode and the
 * runtime type of payload, which keeps the casts in invoke consistent with what was stored. Each
 * branch passes the same callback into a listener (AppOpenAdListener or RewardAdListener), so
 * results reach the caller through that listener, while invoke itself returns Unit as soon as the
 * show request is made.
 */
package com.selrabex.fotoaikeyboard.ads2;

import android.app.Activity;

import com.facebook.appevents.OyIbF7L6XB;
import com.selrabex.common.utilities.ads.AdModuleController;
import com.selrabex.common.utilities.base.ads.helper.AdsCacheController;
import com.selrabex.common.utilities.base.ads.helper.RCBackupAdAdIdDataModel;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import java.io.Serializable;
import java.util.ArrayList;

public final class AdShowAction implements Function1 {
    public final Activity activity;
    public final AdsCacheController adsCache;
    public final boolean allowAd;
    public final boolean isInteractive;
    public final Function1 callback;
    /**
     * Holds the ArrayList of classes in mode 0 and the placeholder String in mode 1; it is typed
     * Serializable so one field can carry either.
     */
    public final Serializable payload;
    /**
     * Only the list constructor sets 0 and only the string constructor sets 1; invoke sends any
     * value other than 0 down the reward path.
     */
    public final int mode;

    public AdShowAction(
        AdsCacheController adsCache,
        Activity activity,
        boolean isInteractive,
        boolean allowAd,
        ArrayList payload,
        Function1 callback
    ) {
        mode = 0;
        this.adsCache = adsCache;
        this.activity = activity;
        this.isInteractive = isInteractive;
        this.allowAd = allowAd;
        this.payload = payload;
        this.callback = callback;
    }

    public AdShowAction(
        Activity activity,
        String placeholder,
        AdsCacheController adsCache,
        boolean isInteractive,
        boolean allowAd,
        Function1 callback
    ) {
        mode = 1;
        this.activity = activity;
        payload = placeholder;
        this.adsCache = adsCache;
        this.isInteractive = isInteractive;
        this.allowAd = allowAd;
        this.callback = callback;
    }

    @Override
    public Object invoke(Object obj) {
        switch (mode) {
            case 0: {
                // A non-model argument throws ClassCastException here, and a null one passes the
                // cast but is rejected by the check on the next line.
                RCBackupAdAdIdDataModel item = (RCBackupAdAdIdDataModel) obj;
                Intrinsics.checkNotNullParameter(item, "item");
                String itemKeyFrom = item.getKeyFrom();
                String itemAdId = item.getAdid();
                // The id actually used is the cache's "appOpen" lookup given the item's own id;
                // the same resolved id goes to both the show call and the listener, so the
                // follow-up load after dismissal uses it too.
                String stateAdId = adsCache.getAdID("appOpen", itemAdId);
                int volume = item.getVolume();
                ArrayList classList = (ArrayList) payload;

                // allowAd becomes the listener's showNext flag, so another app-open ad is loaded
                // after a dismissal only when allowAd is true.
                AdModuleController.Companion.with().showAppOpenInResume(
                    activity,
                    stateAdId,
                    isInteractive,
                    OyIbF7L6XB.OooOoo0(activity),
                    itemKeyFrom,
                    classList,
                    false,
                    new AppOpenAdListener(
                        callback,
                        allowAd,
                        classList,
                        activity,
                        itemKeyFrom,
                        stateAdId,
                        isInteractive,
                        volume
                    )
                );
                return Unit.INSTANCE;
            }
            // Mode 1 shows a reward ad, with its id resolved through the cache's "reward" lookup.
            default: {
                RCBackupAdAdIdDataModel item = (RCBackupAdAdIdDataModel) obj;
                Intrinsics.checkNotNullParameter(item, "item");
                String adId = adsCache.getAdID("reward", item.getAdid());
                String rewardKeyFrom = item.getKeyFrom();

                // The listener is built with its mode-1 constructor, and the arguments line up as
                // customTitle=rewardKeyFrom, adId=payload, useCustomTitle=isInteractive and
                // forceShow=allowAd. After a dismissal it therefore loads the next reward ad with
                // the placeholder string in its adId slot, and titles it with the item's keyFrom
                // only when isInteractive is true.
                AdModuleController.Companion.with().showRewardAd(
                    activity,
                    (String) payload,
                    rewardKeyFrom,
                    adId,
                    allowAd,
                    OyIbF7L6XB.OooOoo0(activity),
                    false,
                    new RewardAdListener(
                        activity,
                        callback,
                        rewardKeyFrom,
                        (String) payload,
                        isInteractive,
                        allowAd
                    )
                );
                return Unit.INSTANCE;
            }
        }
    }
}
