// Stand-in for the Moloco SDK: the factory of an MRAID ad's web views. No ad is shown, so it makes none.
package com.selrabex.fotoaikeyboard.adview;

import android.content.Context;

import kotlinx.coroutines.CoroutineScope;

public final class AdWebViewFactory {
    public AdWebViewFactory(Context context, CoroutineScope scope, boolean webViewFlag) {
    }
}
