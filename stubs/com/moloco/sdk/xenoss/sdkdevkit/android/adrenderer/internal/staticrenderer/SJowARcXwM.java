// Stand-in for the Moloco SDK: the web view of a static ad resource. No ad is shown: the markup it is
// given is not loaded, and it emits no click-through and no error.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.staticrenderer;

import android.content.Context;
import com.moloco.sdk.internal.services.OooOOo;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.BaseAdWebView;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors.cWbN6pumKk;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.OooO0oO;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

public final class SJowARcXwM extends BaseAdWebView {
    public final Flow<Object> clickthroughEvent = FlowKt.emptyFlow();
    public final Flow<cWbN6pumKk> unrecoverableError = FlowKt.emptyFlow();

    public SJowARcXwM(Context context, OooOOo linkHandler, OooO0oO look, boolean debug, int timeoutSeconds) {
        super(context);
    }

    public void loadHtmlData(String html) {
    }
}
