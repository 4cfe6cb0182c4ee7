/*
 * Assembles a new MediaCacheManager on each call from the media cache held by MediaLocator and the
 * error reporter from SdkServiceLocator.
 */
package com.moloco.sdk.service_locator;

import com.selrabex.fotoaikeyboard.AppHolders.AppHolder;
import com.selrabex.fotoaikeyboard.factories.MediaCacheManager;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import com.moloco.sdk.internal.error.ErrorReportingService;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.MediaCache;

public abstract class MediaCacheServiceLocator {
    public static final Lazy mediaCacheLazy =
            AppHolder.createLazy(ServiceFactory.AppContextService);

    public static MediaCacheManager getMediaCache() {
        // A value of another type fails here with ClassCastException, but null passes the cast.
        MediaCache cacheMedia$sdk_release = (MediaCache) MediaLocator.cacheMediaLazy.getValue();
        ErrorReportingService errorService = SdkServiceLocator.getErrorService();
        // Null inputs are rejected here, before the manager is built.
        Intrinsics.checkNotNullParameter(cacheMedia$sdk_release, "mediaCacheRepository");
        Intrinsics.checkNotNullParameter(errorService, "errorReportingService");
        return new MediaCacheManager(27, cacheMedia$sdk_release, errorService);
    }
}
