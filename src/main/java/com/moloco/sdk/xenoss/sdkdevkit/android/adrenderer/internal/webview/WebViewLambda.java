/*
 * Captures all arguments of a RenderPrivacyPolicyView call so the Compose runtime can replay it
 * with a new Composer. The constructor stores the web view, an int flag, a mutable state, two
 * callbacks, a modifier, a long, a content function, render options, a float and a boolean. invoke
 * passes them back in the constructor's order, with the composer and mask appended.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview;

import android.webkit.WebView;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import com.selrabex.fotoaikeyboard.functions.Function9;
import kotlin.jvm.internal.Lambda;
import androidx.compose.ui.Modifier;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.AdRenderOptions;

public final class WebViewLambda extends Lambda implements Function2 {
    public final AdRenderOptions adSpec;
    public final float alpha;
    public final long bitmap;
    /**
     * Changed mask from the creating call; invoke ORs in 1 before passing it on, so 4 becomes 5
     * and 5 stays 5.
     */
    public final int changedBits;
    public final MutableState contentModel;
    public final int decodeFlag;
    public final Modifier eventHandler;
    public final boolean focusModel;
    public final Function0 layoutInfo;
    public final Function1 modifier;
    public final Function9 source;
    public final WebView webView;

    public WebViewLambda(WebView webView, int i, MutableState mutableValueHolder, Function1 function1, Function0 function0, Modifier fontWeight, long j, Function9 function9, AdRenderOptions adRenderOptions, float f, boolean z, int i2) {
        super(2);
        this.webView = webView;
        this.decodeFlag = i;
        this.contentModel = mutableValueHolder;
        this.modifier = function1;
        this.layoutInfo = function0;
        this.eventHandler = fontWeight;
        this.bitmap = j;
        this.source = function9;
        this.adSpec = adRenderOptions;
        this.alpha = f;
        this.focusModel = z;
        this.changedBits = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        int i = this.changedBits | 1;
        Function1 function1 = this.modifier;
        Function0 function0 = this.layoutInfo;
        Modifier fontWeight = this.eventHandler;
        Function9 function9 = this.source;
        AdRenderOptions adRenderOptions = this.adSpec;
        WebViewRenderKt.RenderPrivacyPolicyView(this.webView, this.decodeFlag, this.contentModel, function1, function0, fontWeight, this.bitmap, function9, adRenderOptions, this.alpha, this.focusModel, composer, i);
        return Unit.INSTANCE;
    }
}
