/*
 * WebViewClient that stores the Context it was built with in a public field and otherwise keeps
 * WebViewClient's default behavior.
 */
package com.brasatix.theme_keyboard.web;

import android.content.Context;
import android.webkit.WebViewClient;

public class FilteringWebViewClient extends WebViewClient {
    public final Context context;

    public FilteringWebViewClient(Context context) {
        this.context = context;
    }
}
