/*
 * Presents a VAST creative as an AdRenderer. The constructor builds a main-dispatcher coroutine
 * scope and hands it, with the bid and VAST settings, to a VastAdLoader. It also creates two
 * boolean state flows that start at false. Loading, its timeout and the loaded flag are delegated
 * to that loader, while destroy cancels the shared scope.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal;

import android.content.Context;

import com.selrabex.fotoaikeyboard.callbacks11.CoroutineLauncher;
import com.selrabex.fotoaikeyboard.callbacks11.Dispatchers;
import kotlinx.coroutines.CoroutineDispatcher;
import com.selrabex.fotoaikeyboard.flow.CoroutineRunner;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlow;
import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.loader.VastLoader;
import com.selrabex.fotoaikeyboard.app.log.AppLogger;
import kotlinx.coroutines.CoroutineScope;
import com.moloco.sdk.internal.ortb.model.AdMarkup;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.AdLoadCallback;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.AdRenderer;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.CreativeType;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.VastAdContext;

public final class VastAdLoader2 implements AdRenderer {
    public final Context context;
    public final VastAdLoader vastAdLoader;
    public final AppLogger appLogger;
    public final CoroutineScope scope;
    public final StateFlow clickedState;
    public final StateFlow closeState;
    public final StateFlow completeState;
    public final StateFlow completeFlow;

    public VastAdLoader2(Context context, AdMarkup adMarkup, VastAdContext vastAdContext, VastLoader vastLoader, boolean loaderOption, AppLogger appLogger) {
        // Only the bid is checked, and a null one throws before the scope or loader is created.
        Intrinsics.checkNotNullParameter(adMarkup, "bid");
        this.context = context;
        this.appLogger = appLogger;
        CoroutineDispatcher coroutineDispatcher = Dispatchers.Main;
        CoroutineScope createScope = CoroutineLauncher.createScope(Dispatchers.Main);
        this.scope = createScope;
        // The loader runs in this class's scope, so cancelling that scope in destroy also cancels
        // coroutines the loader launches there.
        this.vastAdLoader = new VastAdLoader(adMarkup, createScope, vastAdContext, vastLoader, loaderOption);
        Boolean initialValue = Boolean.FALSE;
        StateFlow createStateFlow = CoroutineRunner.createStateFlow(initialValue);
        // clickedState and closeState are the same flow object, as are completeState and
        // completeFlow, so a value set through one name is seen through the other.
        this.clickedState = createStateFlow;
        this.closeState = createStateFlow;
        StateFlow createStateFlow2 = CoroutineRunner.createStateFlow(initialValue);
        this.completeState = createStateFlow2;
        this.completeFlow = createStateFlow2;
    }

    @Override
    public final CreativeType getCreativeType() {
        return CreativeType.VAST;
    }

    @Override
    public final Flow getCloseFlow() {
        return this.closeState;
    }

    @Override
    public final Flow getCompleteFlow() {
        return this.completeFlow;
    }

    @Override
    public final Flow isLoaded() {
        return this.vastAdLoader.isLoaded();
    }

    @Override
    public final void scheduleCallback(long timeout, AdLoadCallback adLoadCallback) {
        // The timeout is passed unchanged to the loader together with the callback.
        this.vastAdLoader.startLoad(timeout, adLoadCallback);
    }

    @Override
    public final void destroy() {
        // Once cancelled, the scope cancels at once any coroutine launched in it later.
        CoroutineLauncher.cancel(this.scope, null);
    }
}
