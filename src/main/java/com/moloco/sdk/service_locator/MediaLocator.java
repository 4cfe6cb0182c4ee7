package com.moloco.sdk.service_locator;

import com.selrabex.fotoaikeyboard.app.AppHolder;
import com.selrabex.fotoaikeyboard.lazy.LazyValue;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.MediaConfig;

public abstract class MediaLocator {
    public static final LazyValue cacheMediaLazy;
    public static final LazyValue mediaLazy;

    static {
        mediaLazy = AppHolder.createLazy(ServiceFactory.MediaService);
        cacheMediaLazy = AppHolder.createLazy(ServiceFactory.RenderService);
    }

    /**
     * Reads mediaLazy, built from MediaService, not cacheMediaLazy, and casts it to MediaConfig.
     */
    public static MediaConfig getMediaCache() {
        return (MediaConfig) mediaLazy.getValue();
    }
}
