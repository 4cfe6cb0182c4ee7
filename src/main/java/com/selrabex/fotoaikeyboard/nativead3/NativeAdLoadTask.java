/*
 * Runs the owner callback, then starts one native ad load through NativeAdUtils.loadNativeAd with
 * whatever AdDataModel the shared ObjectRef holds at that moment. The same ObjectRef is wrapped in
 * a ReflectedMethods result callback, together with the next action, listener and tag, so the load
 * and its completion handling share one holder.
 */
package com.selrabex.fotoaikeyboard.nativead3;

import android.content.Context;

import com.selrabex.common.utilities.ads.NativeAdListener;
import com.selrabex.common.utilities.ads.model.AdDataModel;
import com.selrabex.fotoaikeyboard.adtasks2.CachedAdRemover;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Ref.ObjectRef;
import com.selrabex.fotoaikeyboard.loadcallbacks.ReflectedMethods;
import com.selrabex.fotoaikeyboard.saveable.ProviderSwitch;

public final class NativeAdLoadTask implements Function0 {
    public final CachedAdRemover owner;
    public final Context appContext;
    public final NativeAdShowCallback nextAction;
    public final ObjectRef dataHolder;
    public final NativeAdListener listener;
    public final String placementId;
    public final String adKey;
    public final String tag;

    public NativeAdLoadTask(final CachedAdRemover owner, final Context appContext, final String placementId,
                            final String adKey, final ObjectRef dataHolder, final String tag,
                            final NativeAdShowCallback nextAction, final NativeAdListener listener) {
        this.owner = owner;
        this.appContext = appContext;
        this.placementId = placementId;
        this.adKey = adKey;
        this.dataHolder = dataHolder;
        this.tag = tag;
        this.nextAction = nextAction;
        this.listener = listener;
    }

    @Override
    public final Object invoke() {
        // Owner runs before the holder is read, so the model passed to the load is whatever the
        // holder contains after owner returns.
        this.owner.invoke();
        final ObjectRef dataHolder = this.dataHolder;
        final AdDataModel mAdDataModel = (AdDataModel) dataHolder.element;
        // The holder itself, not just its element, goes to ReflectedMethods, so that callback can
        // read or replace the value that is current when it runs.
        NativeAdUtils.loadNativeAd(-1, this.appContext, null, new ReflectedMethods(this.nextAction, dataHolder, this.listener, this.tag), mAdDataModel, new ProviderSwitch(10), this.placementId, this.adKey, this.tag);
        return Unit.INSTANCE;
    }
}
