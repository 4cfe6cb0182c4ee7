/*
 * Shared base for MRAID ads. It keeps the ad markup, placement type, click and error callbacks and
 * the MraidBridge used to run page scripts, and owns a coroutine scope on the default dispatcher
 * plus an Action tied to the bridge's web view. Subclasses supply load; render runs a RenderBlock
 * in the scope and waits for it. setState records the state and pushes its name into the page, and
 * destroy cancels the scope before tearing down the bridge and the action.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid;

import android.content.Context;

import com.selrabex.fotoaikeyboard.actions.Action;
import com.selrabex.fotoaikeyboard.bridge.MraidBridge;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import com.selrabex.fotoaikeyboard.instafont.Checks;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.callbacks11.CoroutineLauncher;
import kotlinx.coroutines.scheduling.DefaultScheduler;
import com.selrabex.fotoaikeyboard.linkhandler.ExternalLinkHandler;
import com.selrabex.fotoaikeyboard.callbacks11.Dispatchers;
import kotlinx.coroutines.CoroutineScope;
import com.selrabex.fotoaikeyboard.state.StateNames;

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.Destroyable;

import org.json.JSONObject;

public abstract class MraidAdBase implements Destroyable {
    public final String adm;
    public final ExternalLinkHandler externalLinkHandler;
    public final boolean isModal;
    public final Action action;
    public final MraidBridge dispatcher;
    /**
     * Current state as an int; 0 is stored like any other value but is never sent to the page.
     */
    public int state;
    public Function1 onError;
    public Function0 onClick;
    public final int placementType;
    public final CoroutineScope scope;

    public abstract void load();

    public void onLoaded() {
    }

    public final Object render(Continuation completion) {
        // The render work is started in the ad's own scope, not the caller's, and the caller
        // suspends until it completes.
        Object rendered = CoroutineLauncher.async(this.scope, null, new RenderBlock(this, null), 3).await(completion);
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        return rendered;
    }

    public final void setState(int newState) {
        this.state = newState;
        if (newState != 0) {
            // JSONObject.quote wraps the name in double quotes and escapes it, so for a name abc
            // the script is mraidbridge.setState("abc").
            String stateName = JSONObject.quote(StateNames.toName(newState));
            this.dispatcher.evaluateJs("mraidbridge.setState(" + stateName + ')');
        }
    }

    public MraidAdBase(Context context, String adm, int placementType, Function0 onClick, Function1 onError, ExternalLinkHandler externalLinkHandler, boolean isModal, MraidBridge dispatcher) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(adm, "adm");
        // placementType must be nonzero; the Context is only checked and passed on to Action,
        // never stored.
        Checks.requireNonZero(placementType, "mraidPlacementType");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        Intrinsics.checkNotNullParameter(onError, "onError");
        Intrinsics.checkNotNullParameter(externalLinkHandler, "externalLinkHandler");
        this.adm = adm;
        this.placementType = placementType;
        this.onClick = onClick;
        this.onError = onError;
        this.externalLinkHandler = externalLinkHandler;
        this.isModal = isModal;
        this.dispatcher = dispatcher;
        CoroutineDispatcher defaultDispatcher = DefaultScheduler.INSTANCE;
        this.scope = CoroutineLauncher.createScope(Dispatchers.DEFAULT);
        // The bridge's web view must be a MraidWebView, or this cast throws.
        this.action = new Action((MraidWebView) dispatcher.webView, context, this.scope);
    }

    @Override
    public final void destroy() {
        // The scope is cancelled first so its coroutines stop before the bridge and the action are
        // destroyed.
        CoroutineLauncher.cancel(this.scope, null);
        this.dispatcher.destroy();
        this.action.destroy();
    }
}
