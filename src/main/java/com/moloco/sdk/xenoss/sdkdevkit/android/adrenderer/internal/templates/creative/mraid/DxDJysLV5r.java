/*
 * Drives the MRAID side of a web view. The constructor builds an EventRelay that sends scripts to
 * the page, the interface object that the ad class registers as "AndroidMraid", and an Action that
 * holds the view's event and viewability flows, all tied to this controller's own scope. The start
 * method must be called to connect the page. It pushes the supported features, the state, the
 * placement type and the current event value, then launches two collectors that forward later
 * viewability and event changes through the same relay. Each call to the start method resets the
 * state code to 2 and launches two more collectors.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.creative.mraid;

import android.content.Context;

import com.selrabex.fotoaikeyboard.common.EventRelay;
import com.selrabex.fotoaikeyboard.flow.CoroutineRunner;
import kotlinx.coroutines.flow.MutableStateFlow;
import com.selrabex.fotoaikeyboard.names.StateNames;
import com.selrabex.fotoaikeyboard.operators.OnEachFlow;
import com.selrabex.fotoaikeyboard.preconditions.Preconditions;
import kotlinx.coroutines.CoroutineDispatcher;
import com.selrabex.fotoaikeyboard.callbacks11.Dispatchers;
import kotlinx.coroutines.CoroutineScope;
import com.selrabex.fotoaikeyboard.callbacks11.CoroutineLauncher;
import com.selrabex.fotoaikeyboard.tasks.DispatcherRegistry;
import com.selrabex.fotoaikeyboard.tracking.Action;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.OooOOoo;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.OyIbF7L6XB;

import org.json.JSONObject;

public final class DxDJysLV5r {
    public final Context HISPj7KHQ7_2;
    public final OyIbF7L6XB Wja3o2vx62;
    public final com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.events.handlers.eyd3OXAZgV eyd3OXAZgV;
    /**
     * Scope for the two collectors and for the Action; nothing shown here cancels it.
     */
    public final CoroutineScope DxDJysLV5r;
    public final EventRelay BsUTWEAMAI;
    public final BsUTWEAMAI R7N8DF4OVS;
    /**
     * State code that the start method sends to the page. It is set to 2 both here and at the
     * start, and StateNames.nameOf turns it into the name the page receives.
     */
    public int cWbN6pumKk;
    public final Action SJowARcXwM;
    public final MutableStateFlow OyIbF7L6XB;
    public final MutableStateFlow OooO00o;

    public DxDJysLV5r(Context context, OyIbF7L6XB webView,
            com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.events.handlers.eyd3OXAZgV eventHandler) {
        HISPj7KHQ7_2 = context;
        Wja3o2vx62 = webView;
        eyd3OXAZgV = eventHandler;
        CoroutineDispatcher scheduler = DispatcherRegistry.SCHEDULER;
        DxDJysLV5r = CoroutineLauncher.createScope(Dispatchers.DEFAULT);
        BsUTWEAMAI = new EventRelay(webView);
        R7N8DF4OVS = new BsUTWEAMAI(context, this);
        cWbN6pumKk = 2;
        SJowARcXwM = new Action(webView, context, DxDJysLV5r);
        OyIbF7L6XB = CoroutineRunner.createState(new OooOOoo(true, 3));
        // Same flow as OyIbF7L6XB, which starts with an OooOOoo built from (true, 3).
        OooO00o = OyIbF7L6XB;
    }

    // Pushes the initial MRAID state to the page, then forwards viewability and updates as they change.
    public final void HISPj7KHQ7() {
        this.cWbN6pumKk = 2;
        EventRelay relay = BsUTWEAMAI;
        relay.getClass();
        relay.evaluateScript("mraidbridge.setSupports(false,false,false,false,true)");
        int state = this.cWbN6pumKk;
        Preconditions.requireValid(state, "state");
        // JSONObject.quote wraps the name in double quotes and escapes it, so the page gets a
        // valid JavaScript string literal.
        relay.evaluateScript("mraidbridge.setState("
                + JSONObject.quote(StateNames.nameOf(state)) + ")");
        // For example, this sends mraidbridge.setPlacementType("interstitial").
        relay.evaluateScript("mraidbridge.setPlacementType(" + JSONObject.quote("interstitial") + ")");
        Action action = SJowARcXwM;
        // The current event value is sent before the collectors start, so the page has a value
        // even if no update ever arrives.
        relay.dispatch(((com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.OooOo0O) ((MutableStateFlow) action.eventFlow)
                .getValue()).HISPj7KHQ7);
        Wja3o2vx62 viewableCollector = new Wja3o2vx62(this, null);
        // Each viewability change goes to a Wja3o2vx62 collector, which calls
        // mraidbridge.setIsViewable on the page.
        OnEachFlow viewableFlow = new OnEachFlow(2, (MutableStateFlow) action.viewableState, viewableCollector);
        CoroutineScope scope = DxDJysLV5r;
        CoroutineRunner.collectIn(viewableFlow, scope);
        eyd3OXAZgV updateCollector = new eyd3OXAZgV(this, null);
        // Each new event value goes to an eyd3OXAZgV collector, which sends its HISPj7KHQ7 field
        // through the same dispatch call used above.
        CoroutineRunner.collectIn(new OnEachFlow(2, (MutableStateFlow) action.eventFlow, updateCollector), scope);
    }
}
