// Stand-in for the Moloco SDK: the web view of its template ads, with its two event handlers. No ad fills.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer;

import android.content.Context;
import android.webkit.WebView;

public class OyIbF7L6XB extends WebView {
    public OyIbF7L6XB(Context context, Object handler, Object secondHandler) {
        super(context);
    }
}
