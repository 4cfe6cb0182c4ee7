/*
 * Holds every argument of a RenderMraidAdContainer call so the Compose runtime can run that call
 * again with a fresh Composer. The constructor captures the activity, presenter, web view, render
 * flags, dismiss dispatcher, view factory, logger and the two content functions. invoke replays
 * them in the same order, adding only the composer and the changed mask.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview;

import android.app.Activity;

import com.selrabex.fotoaikeyboard.adcallbacks.AdCallbackDispatcher;
import com.selrabex.fotoaikeyboard.app.log.AppLogger;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import com.selrabex.fotoaikeyboard.functions.Function9;
import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.internal.ComposableLambda;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.MraidWebView;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.AdPresenter;

public final class ActivityAdContentLambda extends Lambda implements Function2 {
    public final Activity activity;
    public final AdPresenter adData;
    public final FullscreenAdViewFactory adModel;
    /**
     * Changed mask from the creating call; invoke sets its low bit before passing it on, so 6
     * becomes 7 and 7 stays 7.
     */
    public final int changedBits;
    public final AppLogger eventHandler;
    public final MraidWebView mraidBridge;
    public final AdCallbackDispatcher onDismiss;
    public final int renderFlags;
    public final Function9 stubContent;
    public final ComposableLambda stateHolder;

    public ActivityAdContentLambda(Activity activity, AdPresenter adPresenter, MraidWebView mraidWebView, int i, AdCallbackDispatcher adCallbackDispatcher, FullscreenAdViewFactory fullscreenAdViewFactory, AppLogger appLogger, Function9 function9, ComposableLambda invoker, int i2) {
        super(2);
        this.activity = activity;
        this.adData = adPresenter;
        this.mraidBridge = mraidWebView;
        this.renderFlags = i;
        this.onDismiss = adCallbackDispatcher;
        this.adModel = fullscreenAdViewFactory;
        this.eventHandler = appLogger;
        this.stubContent = function9;
        this.stateHolder = invoker;
        this.changedBits = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        WebViewRenderKt.RenderMraidAdContainer(this.activity, this.adData, this.mraidBridge, this.renderFlags, this.onDismiss, this.adModel, this.eventHandler, this.stubContent, this.stateHolder, composer, this.changedBits | 1);
        return Unit.INSTANCE;
    }
}
