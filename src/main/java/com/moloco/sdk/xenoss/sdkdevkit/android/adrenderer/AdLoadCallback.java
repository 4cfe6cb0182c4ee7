package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer;

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors.RenderError;

public interface AdLoadCallback {
    void onLoadSuccess();

    void onLoadError(RenderError error);

    void onLoadTimeout(RenderError error);
}
