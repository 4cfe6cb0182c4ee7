/*
 * Holds a WebView and a kind so that one of five WebView actions can be queued and run later.
 */
package com.selrabex.fotoaikeyboard.dismissListeners;

import android.webkit.WebView;

import com.applovin.impl.adview.a;
import com.applovin.impl.b8;
import com.selrabex.fotoaikeyboard.views.ViewUtils;
import com.inmobi.media.n2;

// Runnable that performs one of several actions on a WebView, selected by kind.
public final class WebViewTask implements Runnable {
    public final int kind;
    public final WebView webView;

    public WebViewTask(WebView webView, int kind) {
        this.kind = kind;
        this.webView = webView;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                b8.Wja3o2vx62(webView);
                break;
            case 1:
                // After destroy, the WebView instance must not be used again, so no later task
                // should target the same view.
                webView.destroy();
                break;
            case 2:
                a.Wja3o2vx62(webView);
                break;
            case 3:
                ViewUtils.handleWebView(webView);
                break;
            // Kind 4 and above, and any negative kind, end up here.
            default:
                n2.a(webView);
                break;
        }
    }
}
