/*
 * Serves as both a failure callback and a Google native-ad load listener, with untyped fields that
 * each path casts to the types it needs. On failure, a task carrying the error is posted to the
 * loader's handler. On success, the loaded ad is stored in a data model, which is reset and
 * timestamped, and then the listeners are told.
 */
package com.selrabex.fotoaikeyboard.ad;

import com.five_corp.ad.AdLoader;
import com.five_corp.ad.i;
import com.five_corp.ad.internal.context.e;
import com.five_corp.ad.internal.context.r;
import com.google.android.gms.ads.nativead.NativeAd;
import com.selrabex.common.utilities.ads.CommonAdModelListener;
import com.selrabex.common.utilities.ads.NativeAdListener;
import com.selrabex.common.utilities.ads.model.AdDataModel;
import com.selrabex.fotoaikeyboard.ad2.AdErrorCode;
import com.selrabex.fotoaikeyboard.adholder.AdRequestHolder;
import com.selrabex.fotoaikeyboard.adrequest.AdRequest;
import com.selrabex.fotoaikeyboard.adslot.AdSlot;
import com.selrabex.fotoaikeyboard.adslot.AdSlotRequest;

import java.util.Date;

public final class NativeAdLoadedHandler implements r, e, NativeAd.OnNativeAdLoadedListener {
    /**
     * Cast to AdLoader on the failure path and to AdDataModel on the success path, so a wrong
     * runtime type throws ClassCastException.
     */
    public final Object host;
    public final Object modelListener;
    public final Object oldActName;
    /**
     * Zero means oldActName is an AdSlotRequest and modelListener an AdRequest; any other value
     * means an AdSlot and an AdRequestHolder.
     */
    public final int kind;
    public final Object adListener;
    public final int position;

    public NativeAdLoadedHandler(int position, int kind, Object host, Object oldActName, Object modelListener, Object adListener) {
        this.kind = kind;
        this.host = host;
        this.oldActName = oldActName;
        this.modelListener = modelListener;
        this.position = position;
        this.adListener = adListener;
    }

    @Override
    public void a(AdErrorCode fiveAdErrorCode) {
        switch (this.kind) {
            case 0:
                AdLoader requestLoader = (AdLoader) host;
                // The slot comes from the request's owner rather than being held directly.
                requestLoader.handler.post(new AdFailureRunnable(requestLoader, (i) adListener, fiveAdErrorCode, ((AdSlotRequest) oldActName).owner, (AdRequest) modelListener, position, 0));
                return;
            default:
                AdLoader holderLoader = (AdLoader) host;
                holderLoader.handler.post(new AdFailureRunnable(holderLoader, (i) adListener, fiveAdErrorCode, (AdSlot) oldActName, ((AdRequestHolder) modelListener).request, position, 0));
        }
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {

        // A null host skips every model update, yet the model listener below is still called, with
        // a null model.
        if (host != null) ((AdDataModel) host).setAdLoading(false);
        if (host != null) ((AdDataModel) host).setMNativeAd(nativeAd);
        if (host != null) ((AdDataModel) host).setOldActName((String) oldActName);
        if (host != null) ((AdDataModel) host).setCurrentActName(null);
        if (host != null) ((AdDataModel) host).setCallback(null);
        if (host != null) ((AdDataModel) host).setMAdClickedCallback(null);
        // Epoch milliseconds, set after the ad and the reset callbacks.
        if (host != null) ((AdDataModel) host).setLoadedTime(new Date().getTime());

        // Runs only after every model field is set, so the listener sees the finished state.
        if (modelListener != null)
            ((CommonAdModelListener) modelListener).onLoadData(((AdDataModel) host), position);

        if (adListener != null) ((NativeAdListener) adListener).onAdLoad();
    }
}
