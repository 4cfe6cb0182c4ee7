// Stand-in for the Moloco SDK: the controller of an MRAID ad. No ad is shown: it makes no web view,
// so SJowARcXwM gives null, and it never calls onClick or onError.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid;

import android.app.Activity;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.OooOOo0;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class OooOOO implements OooO0oO {

    public OooOOO(Activity activity, String html, OooOOo0 first, OooOOo0 second, Function0 onClick,
                  Function1 onError, Object externalLinkHandler, Object webViewFactory) {
    }

    public Object SJowARcXwM() {
        return null;
    }

    @Override
    public void destroy() {
    }
}
