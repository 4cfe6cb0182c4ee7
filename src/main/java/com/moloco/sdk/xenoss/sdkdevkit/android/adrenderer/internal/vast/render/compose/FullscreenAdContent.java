/*
 * Factory lambda that takes a Context and an AdPresenter, builds a ComposeView, and sets as its
 * content a VastAdContentLambda holding the stored delay, callbacks, renderer and AdCacheStore.
 * Every invoke call returns a new view. The presenter comes from the call, while everything else
 * is fixed at construction.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose;

import android.content.Context;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.platform.ComposeView;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import com.moloco.sdk.acm.db.AdCacheStore;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.AdPresenter;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

public final class FullscreenAdContent extends Lambda implements Function2 {

    public final AdCacheStore adViewModel;
    public final long delayMillis;
    public final Function2 onClick;
    public final Function2 onDismiss;
    public final Function2 onError;
    public final Function2 onPause;
    public final Function2 onPlay;
    public final Function2 onShow;
    public final Function2 onVideoEnd;
    public final CallbackTriple renderer;

    /**
     * Arguments map to fields in an order unlike the declarations. The four leading Function2
     * values become onClick, onDismiss, onShow and onVideoEnd, and the three after renderer become
     * onPlay, onPause and onError, so swapping arguments silently rewires callbacks.
     */
    public FullscreenAdContent(long j, Function2 function2, Function2 function22, Function2 function23, Function2 function24, CallbackTriple renderer, Function2 function25, Function2 function26, Function2 function27, AdCacheStore adCacheStore) {
        super(2);
        this.delayMillis = j;
        this.onClick = function2;
        this.onDismiss = function22;
        this.onShow = function23;
        this.onVideoEnd = function24;
        this.renderer = renderer;
        this.onPlay = function25;
        this.onPause = function26;
        this.onError = function27;
        this.adViewModel = adCacheStore;
    }

    @Override // com.selrabex.fotoaikeyboard.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Context context = (Context) obj;
        AdPresenter adPresenter = (AdPresenter) obj2;
        // Both arguments are null-checked first, so a null context or presenter throws before any
        // view is created.
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(adPresenter, "adViewModel");
        ComposeView composeView = new ComposeView(context);
        // Every view returned gets this same fixed resource id.
        composeView.setId(R.id.moloco_fullscreen_ad_view_id);
        // The presenter goes first and the trailing 1 is passed as it stands. The argument order
        // must match the VastAdContentLambda constructor.
        composeView.setContent(new ComposableLambdaImpl(-1390785882, true, new VastAdContentLambda(
                adPresenter, this.delayMillis, this.onClick, this.onDismiss, this.onShow,
                this.onVideoEnd, this.renderer, this.onPlay, this.onPause, this.onError, this.adViewModel, 1)));
        return composeView;
    }
}
