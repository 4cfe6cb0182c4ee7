/*
 * Builds a WebView for rendering ad content. Its client receives the first event handler and
 * reports unrecoverable and recoverable errors as state flows, which the view exposes again; the
 * second handler is kept in a public field. A state flow seeded with default OrientationSettings
 * holds orientation, and a coroutine scope on the default dispatcher is created with the view.
 * Detaching from the window cancels that scope, and destroy first detaches the view from its
 * parent.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.selrabex.fotoaikeyboard.callbacks11.CoroutineLauncher;
import com.selrabex.fotoaikeyboard.callbacks11.Dispatchers;
import kotlinx.coroutines.CoroutineDispatcher;
import com.selrabex.fotoaikeyboard.flow.CoroutineRunner;
import kotlinx.coroutines.flow.MutableStateFlow;

import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.CoroutineScope;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.ad.orientation.OrientationSettings;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.events.EventHandler;

import org.jetbrains.annotations.NotNull;

public final class AdWebView extends WebView {
    public final EventHandler eventHandler;
    public final CoroutineScope scopeJob;
    public final AdWebViewClient webViewClient;
    public final MutableStateFlow orientation;

    public final StateFlow unrecoverableError;

    public final StateFlow recoverableError;

    public AdWebView(Context context, EventHandler eventHandler, EventHandler eventHandler2) {
        super(context);
        // The first handler goes only to the client; the second is stored in eventHandler.
        AdWebViewClient adWebViewClient = new AdWebViewClient(eventHandler);
        this.eventHandler = eventHandler2;
        this.webViewClient = adWebViewClient;
        CoroutineDispatcher dispatcher = Dispatchers.DEFAULT;
        this.scopeJob = CoroutineLauncher.createScope(Dispatchers.DEFAULT);
        // Kept mutable inside this class, but getOrientation hands it out typed only as a
        // read-only StateFlow.
        this.orientation = CoroutineRunner.createStateFlow(new OrientationSettings());

        setWebViewClient(this.webViewClient);

        setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        setHorizontalScrollBarEnabled(false);
        setVerticalScrollBarEnabled(false);

        WebSettings settings = getSettings();
        settings.setSupportZoom(false); // disable pinch
        settings.setJavaScriptEnabled(true); // enable javascript
        setSaveEnabled(false);
        settings.setDomStorageEnabled(true); // enable DOM storage
        // The default here is false; MediaGestureContinuation can later change it per container
        // type.
        settings.setMediaPlaybackRequiresUserGesture(false); // enable gestureless playback
        settings.setAllowFileAccess(true);
        settings.setAllowContentAccess(true);

        // Color int 0 is fully transparent, so the host layout shows through wherever the page
        // draws nothing.
        setBackgroundColor(0);

        this.unrecoverableError = this.webViewClient.unrecoverableError;
        this.recoverableError = this.webViewClient.recoverableError;
    }

    @Override
    public final void destroy() {
        // A ViewGroup parent drops this view before it is destroyed; a null or non-ViewGroup
        // parent is left alone.
        ViewParent parent = getParent();
        ViewGroup parentView = parent instanceof ViewGroup ? (ViewGroup) parent : null;
        if (parentView != null) {
            parentView.removeView(this);
        }
        removeAllViews();
        super.destroy();
    }



    @NotNull
    public final StateFlow getOrientation$moloco_sdk_release() {
        return this.orientation;
    }


    @NotNull
    public final StateFlow getUnrecoverableError() {
        return this.unrecoverableError;
    }


    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Coroutines in scopeJob stop when the view leaves the window, even if destroy is never
        // called; because the field is final, a later re-attach still holds the cancelled scope.
        CoroutineLauncher.cancel(this.scopeJob, null);
    }
}
