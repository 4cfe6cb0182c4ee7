/*
 * Empty class implementing Callback; it carries no state or behavior.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview;

public final class WebViewConfig implements com.selrabex.fotoaikeyboard.callbacks.Callback {}
