/*
 * Two functions that share one captured WebView, chosen by mode. Mode 0 takes a Context and
 * returns a FrameLayout with the web view filling it. Any other mode takes a DisposableEffectScope
 * and returns a DispatchRunnable built from the same web view.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview;

import android.content.Context;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.compose.runtime.DisposableEffectScope;
import com.selrabex.fotoaikeyboard.coroutine.DispatchRunnable;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class WebViewContainer extends Lambda implements Function1 {
    public final int mode;
    public final WebView $cachedWebView;

    public WebViewContainer(WebView webView, int i) {
        super(1);
        this.mode = i;
        this.$cachedWebView = webView;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0: {
                Context context = (Context) obj;
                Intrinsics.checkNotNullParameter(context, "it");
                ViewGroup frameLayout = new FrameLayout(context);
                WebView webView = this.$cachedWebView;
                // Color 0 is fully transparent, and visibility 0 is View.VISIBLE, so a web view
                // hidden earlier is shown again inside the container.
                webView.setBackgroundColor(0);
                webView.setVisibility(0);
                // Both -1 values mean MATCH_PARENT. The web view must have no parent yet, or
                // addView throws IllegalStateException.
                frameLayout.addView(webView, new ViewGroup.LayoutParams(-1, -1));
                return frameLayout;
            }
            default:
                DisposableEffectScope disposableEffectScope = (DisposableEffectScope) obj;
                Intrinsics.checkNotNullParameter(disposableEffectScope, "$this$DisposableEffect");
                return new DispatchRunnable(this.$cachedWebView, 6);
        }
    }
}
