// Stand-in for the Moloco SDK: the web view that shows an MRAID ad. No ad fills, so it never fails.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid;

import android.content.Context;
import android.webkit.WebView;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public class MraidWebView extends WebView {
    private final StateFlow<Object> unrecoverableError = StateFlowKt.MutableStateFlow(null);

    public MraidWebView(Context context, Object client) {
        super(context);
    }

    public StateFlow<Object> getUnrecoverableError() {
        return unrecoverableError;
    }
}
