/*
 * Immutable bundle that carries render settings and two callbacks together; the constructor stores
 * each field as given, without null checks.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer;

import com.selrabex.fotoaikeyboard.callbacks.Callback;

public final class AdRenderConfig {
    public final AdRenderSettings settings;
    public final Callback primaryCallback;
    public final Callback secondaryCallback;

    public AdRenderConfig(
            AdRenderSettings settings,
            Callback primaryCallback,
            Callback secondaryCallback
    ) {
        this.settings = settings;
        this.primaryCallback = primaryCallback;
        this.secondaryCallback = secondaryCallback;
    }

}
