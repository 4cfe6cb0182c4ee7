/*
 * Central registry of SDK services: each Lazy is built by AppHolder.createLazy from a
 * ServiceFactory key, and the typed getters cast the resolved value for callers such as
 * MediaCacheServiceLocator.
 */
package com.moloco.sdk.service_locator;

import com.selrabex.fotoaikeyboard.AppHolders.AppHolder;
import kotlin.Lazy;
import com.moloco.sdk.internal.error.ErrorReportingService;
import com.moloco.sdk.internal.services.AppForegroundTracker;

public abstract class SdkServiceLocator {
    public static final Lazy analyticsLazy =
            AppHolder.createLazy(ServiceFactory.AnalyticsService);
    public static final Lazy coreLazy = AppHolder.createLazy(ServiceFactory.CoreService);
    public static final Lazy sessionLazy =
            AppHolder.createLazy(ServiceFactory.SessionService);

    public static final Lazy errorLazy = AppHolder.createLazy(ServiceFactory.ErrorService);

    public static final Lazy ilrdLazy = AppHolder.createLazy(ServiceFactory.IlrdService);

    /**
     * The session service is exposed as the foreground tracker; a value of another type throws
     * ClassCastException.
     */
    public static AppForegroundTracker getAppForegroundTracker() {
        return (AppForegroundTracker) sessionLazy.getValue();
    }

    public static ErrorReportingService getErrorService() {
        return (ErrorReportingService) errorLazy.getValue();
    }

}
