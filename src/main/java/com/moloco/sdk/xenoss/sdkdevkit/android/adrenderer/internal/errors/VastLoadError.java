package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors;

public enum VastLoadError implements RenderError {
    VAST_AD_LOAD_INTERNAL_TIMEOUT_ERROR;

    @Override
    public final String getErrorCode() {
        return name();
    }
}
