/*
 * Holds process-wide service handles: Lazy values made by AppHolder.createLazy from ServiceFactory
 * keys, and a shared SdkInstance slot.
 */
package com.moloco.sdk.service_locator;

import com.selrabex.fotoaikeyboard.AppHolders.AppHolder;
import kotlin.Lazy;

public final class CoreServices {
    public static final CoreServices INSTANCE = new CoreServices();

    public static final Lazy transportLazy =
            AppHolder.createLazy(ServiceFactory.TransportService);
    public static final Lazy initLazy = AppHolder.createLazy(ServiceFactory.InitService);
    public static final Lazy initializerLazy =
            AppHolder.createLazy(ServiceFactory.InitializerService);

    /**
     * Volatile, so a value set on one thread is visible to readers on other threads.
     */
    public static volatile com.moloco.sdk.internal.SdkInstance instance;

}
