// Stand-in for the Moloco SDK: the web view of its template ads, with its two event handlers. No ad fills.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer;

import android.content.Context;
import android.webkit.WebView;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public class OyIbF7L6XB extends WebView {
    // Its page state, as the template ad combines it: never set, as no page loads.
    public final MutableStateFlow OooOo0 = StateFlowKt.MutableStateFlow(Boolean.FALSE);

    public OyIbF7L6XB(Context context, Object handler, Object secondHandler) {
        super(context);
    }
}
