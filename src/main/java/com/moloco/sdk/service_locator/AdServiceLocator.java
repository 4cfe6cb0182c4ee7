package com.moloco.sdk.service_locator;

import com.selrabex.fotoaikeyboard.app.AppHolder;
import kotlin.Lazy;
import com.moloco.sdk.internal.services.AppInfoProvider;
import com.moloco.sdk.internal.services.DeviceInfoProvider;

/**
 * showLazy, built from TimerService, must yield a TimerProvider for
 * EventsServiceLocator.createEventsService.
 */
public abstract class AdServiceLocator {
    public static final Lazy adLazy;
    public static final Lazy bannerLazy;
    public static final Lazy loadLazy;
    public static final Lazy nativeLazy;
    public static final Lazy permissionLazy;
    public static final Lazy renderLazy;
    public static final Lazy showLazy;


    static {
        adLazy = AppHolder.createLazy(ServiceFactory.StorageService);
        renderLazy = AppHolder.createLazy(ServiceFactory.LifecycleService);
        loadLazy = AppHolder.createLazy(ServiceFactory.NetworkService);
        showLazy = AppHolder.createLazy(ServiceFactory.TimerService);
        permissionLazy = AppHolder.createLazy(ServiceFactory.PermissionService);
        bannerLazy = AppHolder.createLazy(ServiceFactory.ConnectivityService);
        nativeLazy = AppHolder.createLazy(ServiceFactory.DeviceInfoService);
    }


    /**
     * Reads adLazy, built from StorageService, as an AppInfoProvider.
     */
    public static AppInfoProvider getAdService() {
        return (AppInfoProvider) adLazy.getValue();
    }

    /**
     * Reads renderLazy, built from LifecycleService, not loadLazy. The cast requires a
     * DeviceInfoProvider.
     */
    public static DeviceInfoProvider getAdLoader() {
        return (DeviceInfoProvider) renderLazy.getValue();
    }
}
