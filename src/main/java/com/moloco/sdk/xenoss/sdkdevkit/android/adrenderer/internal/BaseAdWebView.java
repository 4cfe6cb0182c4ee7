/*
 * A WebView base for ad content that is built on the application context and holds one
 * WebViewConfig per instance; on destroy it detaches itself from its parent before normal WebView
 * teardown.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal;

import android.content.Context;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebView;

import kotlin.jvm.internal.Intrinsics;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview.WebViewConfig;

import org.jetbrains.annotations.NotNull;

public abstract class BaseAdWebView extends WebView implements OooOoo0 {
    public final WebViewConfig htmlCssFixer = new WebViewConfig();

    public BaseAdWebView(Context context) {
        // The view is built on the application context, not the context passed in; the null check
        // on context runs only after this line.
        super(context.getApplicationContext());
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @Override
    public void destroy() {
        // A parent that is not a ViewGroup is treated as no parent, so only the child views are
        // removed.
        ViewParent parent = getParent();
        ViewGroup viewGroup = parent instanceof ViewGroup ? (ViewGroup) parent : null;
        if (viewGroup != null) {
            viewGroup.removeView(this);
        }
        removeAllViews();
        super.destroy();
    }

    @NotNull
    public final WebViewConfig getHtmlCssFixer() {
        return this.htmlCssFixer;
    }
}
