/*
 * Immutable set of render parameters: mute, close button, size, duration, fullscreen and
 * auto-close flags, plus the fullscreen content, all stored as given.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer;

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.FullscreenAdContent;

public final class AdRenderSettings {
    public final boolean isMuted;
    /**
     * Boxed Boolean, so unlike the other flags it can be null, and unboxing a null throws
     * NullPointerException.
     */
    public final Boolean closeButtonVisible;
    public final int width;
    public final int height;
    public final int duration;
    public final boolean isFullscreen;
    public final boolean isAutoClose;
    public final FullscreenAdContent content;

    /**
     * No ranges are checked, so width, height and duration may be zero or negative.
     */
    public AdRenderSettings(
        boolean isMuted,
        Boolean closeButtonVisible,
        int width,
        int height,
        int duration,
        boolean isFullscreen,
        boolean isAutoClose,
        FullscreenAdContent content
    ) {
        this.isMuted = isMuted;
        this.closeButtonVisible = closeButtonVisible;
        this.width = width;
        this.height = height;
        this.duration = duration;
        this.isFullscreen = isFullscreen;
        this.isAutoClose = isAutoClose;
        this.content = content;
    }

}
