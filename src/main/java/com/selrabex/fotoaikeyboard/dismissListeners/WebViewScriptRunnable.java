/*
 * Holds a WebView and a script string and hands both to b8 when run: kind 0 calls eyd3OXAZgV, and
 * any other kind calls HISPj7KHQ7.
 */
package com.selrabex.fotoaikeyboard.dismissListeners;

import android.webkit.WebView;

import com.applovin.impl.b8;

public final class WebViewScriptRunnable implements Runnable {
    public final int kind;
    public final WebView view;
    public final String script;

    /**
     * Neither value is checked here, so a null view or script reaches b8 unchanged.
     */
    public WebViewScriptRunnable(WebView view, String script, int kind) {
        this.kind = kind;
        this.view = view;
        this.script = script;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: b8.eyd3OXAZgV(view, script); return;
            default: b8.HISPj7KHQ7(view, script); return;
        }
    }
}
