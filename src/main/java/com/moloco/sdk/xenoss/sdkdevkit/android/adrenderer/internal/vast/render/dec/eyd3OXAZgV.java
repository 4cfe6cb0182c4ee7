/*
 * Builds a linear VAST ad renderer from a decoded ad object. The constructor creates one coroutine
 * scope and passes it to both the AdContext, which holds render state, and the LinearView. destroy
 * cancels that scope. Optional fields of the decoded object become zero-or-one-element lists for
 * the AdCache, and buttons passed in later go to the AdCache's button registry. State reads and
 * reset go straight to the AdContext, and one AdTracker instance is kept under two fields.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.dec;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.EmptyList;
import com.selrabex.fotoaikeyboard.callbacks11.CoroutineLauncher;
import com.selrabex.fotoaikeyboard.concurrency.DispatcherProvider;
import com.selrabex.fotoaikeyboard.context.DispatcherHolder;
import kotlinx.coroutines.CoroutineScope;
import com.selrabex.fotoaikeyboard.action2.AdContext;
import com.selrabex.fotoaikeyboard.dispatch.Dispatcher;
import com.selrabex.fotoaikeyboard.flow.AdTracker;
import com.selrabex.fotoaikeyboard.flow.CoroutineRunner;
import com.selrabex.fotoaikeyboard.flow.LinearRenderState;
import com.selrabex.fotoaikeyboard.flow.RenderState;
import com.selrabex.fotoaikeyboard.links.ExternalLinkHandler;
import com.selrabex.fotoaikeyboard.media.AdCache;
import kotlin.collections.CollectionsKt;
import com.selrabex.fotoaikeyboard.view.LinearView;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.OooO0oO;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.OoooO0O;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.OooO0o;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.SJowARcXwM;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.companion.OooO00o;

import java.util.List;

public final class eyd3OXAZgV implements OooO0oO, OooO00o, OooO0o {

    public final ExternalLinkHandler OooOOo0;

    /**
     * Created once per instance, shared with AdContext and LinearView, and cancelled in destroy.
     */
    public final CoroutineScope OooOOo;
    public final AdContext OooOOoo;
    public final AdCache OooOo00;
    public final AdTracker OooOo0;
    // same tracker instance as OooOo0
    public final AdTracker OooOo0O_2;
    public final LinearView OooOoO;
    public final String OooOo0o;
    public final String OooOo;
    public final String OooOoO0;
    public final OoooO0O OooOOOo;

    /**
     * vastAd may be null, and then LinearView receives null for each of its four ad fields. The
     * other object arguments are checked and throw when null.
     */
    public eyd3OXAZgV(
            OoooO0O dec,
            SJowARcXwM vastAd,
            int closeDelaySeconds,
            Context context,
            com.moloco.sdk.internal.services.events.eyd3OXAZgV customUserEventBuilderService,
            ExternalLinkHandler externalLinkHandler) {
        Intrinsics.checkNotNull(dec, "dec");
        Intrinsics.checkNotNull(context, "context");
        Intrinsics.checkNotNull(customUserEventBuilderService, "customUserEventBuilderService");
        Intrinsics.checkNotNull(externalLinkHandler, "externalLinkHandler");
        this.OooOOOo = dec;
        this.OooOOo0 = externalLinkHandler;
        Dispatcher dispatcher =  DispatcherProvider.dispatcher;
        // The scope runs on the dispatcher held by DispatcherHolder. It must exist before
        // AdContext, because AdContext takes it as an argument.
        this.OooOOo = CoroutineLauncher.createScope(DispatcherHolder.dispatcher);
        AdContext adContext = new AdContext(closeDelaySeconds, OooOOo);
        this.OooOOoo = adContext;
        List emptyList = EmptyList.INSTANCE;
        // Each optional field becomes a one-element list when set and the shared empty list when
        // null. For example, a null BsUTWEAMAI gives an empty first list for AdCache.
        List singletonListOf = dec.BsUTWEAMAI != null ?
                CollectionsKt.listOf(dec.BsUTWEAMAI) : emptyList;
        List singletonListOf2 = dec.R7N8DF4OVS != null ?
                CollectionsKt.listOf(dec.R7N8DF4OVS) : emptyList;
        List singletonListOf3 = dec.cWbN6pumKk != null ?
                CollectionsKt.listOf(dec.cWbN6pumKk) : emptyList;
        AdCache adCache = new AdCache(
                customUserEventBuilderService,
                singletonListOf,
                singletonListOf2,
                singletonListOf3);
        this.OooOo00 = adCache;
        AdTracker adTracker = CoroutineRunner.create(0, 0, null, 7);
        this.OooOo0 = adTracker;
        this.OooOo0O_2 = adTracker;
        this.OooOo0o = dec.HISPj7KHQ7_2;
        this.OooOo = dec.Wja3o2vx62;
        this.OooOoO0 = dec.eyd3OXAZgV;
        // Every vastAd access is null-guarded, so a missing ad still yields a view. The view
        // shares this renderer's scope, context and link handler.
        this.OooOoO = new LinearView(
                vastAd != null ? vastAd.HISPj7KHQ7 : null,
                vastAd != null ? vastAd.Wja3o2vx62 : null,
                vastAd != null ? vastAd.eyd3OXAZgV : null,
                vastAd != null ? vastAd.DxDJysLV5r : null,
                OooOOo,
                context,
                customUserEventBuilderService,
                externalLinkHandler,
                null,
                null
        );
    }

    /**
     * Forwards the button to the AdCache's button registry. The cast requires that registry to be
     * an OooO0oO, or a ClassCastException is thrown.
     */
    @Override
    public void HISPj7KHQ7(com.moloco.sdk.xenoss.sdkdevkit.android.core.services.DxDJysLV5r button) {
        AdCache eventTracker = this.OooOo00;
        ((com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.OooO0oO) eventTracker.buttonRegistry).HISPj7KHQ7(button);
    }

    /**
     * Cancels the shared scope before destroying the view, so coroutines in that scope are told to
     * stop before the view is torn down.
     */
    @Override
    public void destroy() {
        CoroutineLauncher.cancel(OooOOo, null);
        OooOoO.destroy();
    }

    /**
     * Returns the AdContext's current state cast to LinearRenderState. A state of any other type
     * throws ClassCastException.
     */
    @Override
    public RenderState m() {
        return (LinearRenderState) OooOOoo.state;
    }

    /**
     * Delegates to AdContext, which also holds the state that m() returns.
     */
    @Override
    public void reset() {
        OooOOoo.reset();
    }
}
