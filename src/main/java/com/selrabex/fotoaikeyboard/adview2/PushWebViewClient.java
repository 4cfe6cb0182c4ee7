/*
 * A WebViewClient whose behaviour depends on the kind passed at construction. Kind 0 reports a
 * lost render process as handled after reading its crash details, which keeps the app process from
 * being killed. Kind 1 logs URL navigation and lets the WebView load the URL itself. Any other
 * kind gets the default WebViewClient handling for each callback.
 */
package com.selrabex.fotoaikeyboard.adview2;

import android.webkit.RenderProcessGoneDetail;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.facebook.internal.Oooo0o0;
import com.selrabex.fotoaikeyboard.notification3.BaseCallback;

public final class PushWebViewClient extends WebViewClient {
    public final int kind;

    public PushWebViewClient(int kind) {
        this.kind = kind;
    }

    @Override // android.webkit.WebViewClient
    public boolean onRenderProcessGone(WebView webView, RenderProcessGoneDetail renderProcessGoneDetail) {
        switch (this.kind) {
            case 0:
                int ignored = Oooo0o0.OooOOo0;
                renderProcessGoneDetail.didCrash();
                renderProcessGoneDetail.rendererPriorityAtExit();
                // Returning true tells the WebView the app has dealt with the renderer loss.
                return true;
            default:
                return super.onRenderProcessGone(webView, renderProcessGoneDetail);
        }
    }

    @Override // android.webkit.WebViewClient
    public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
        switch (this.kind) {
            case 1:
                BaseCallback.log(3, "iZooto", "WebViewClient: shouldOverrideUrlLoading");
                // Returning false lets the WebView proceed with loading the request itself.
                return false;
            default:
                return super.shouldOverrideUrlLoading(webView, webResourceRequest);
        }
    }
}
