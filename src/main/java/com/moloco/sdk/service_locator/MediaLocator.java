/*
 * Holds two lazy holders from ServiceFactory constants. getMediaCache reads mediaLazy, which the
 * MediaService factory builds, and casts it to MediaConfig on every call.
 */
package com.moloco.sdk.service_locator;

import kotlin.LazyKt;
import kotlin.Lazy;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.MediaConfig;

public abstract class MediaLocator {
    public static final Lazy cacheMediaLazy;
    public static final Lazy mediaLazy;

    static {
        mediaLazy = LazyKt.lazy(ServiceFactory.MediaService);
        cacheMediaLazy = LazyKt.lazy(ServiceFactory.RenderService);
    }

    public static MediaConfig getMediaCache() {
        return (MediaConfig) mediaLazy.getValue();
    }
}
