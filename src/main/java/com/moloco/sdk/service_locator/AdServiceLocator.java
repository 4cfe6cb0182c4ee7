/*
 * Holds process-wide lazy holders, each created from a ServiceFactory constant in the static
 * initializer. A service is built the first time its holder's getValue() runs, not when the class
 * loads, and Kotlin's default lazy mode builds it only once even under concurrent first reads. The
 * two getters cast the stored value, so a factory yielding another type fails there with
 * ClassCastException.
 */
package com.moloco.sdk.service_locator;

import kotlin.LazyKt;
import kotlin.Lazy;
import com.moloco.sdk.internal.services.AppInfoProvider;
import com.moloco.sdk.internal.services.DeviceInfoProvider;

public abstract class AdServiceLocator {
    public static final Lazy adLazy;
    public static final Lazy bannerLazy;
    public static final Lazy loadLazy;
    public static final Lazy nativeLazy;
    public static final Lazy permissionLazy;
    public static final Lazy renderLazy;
    public static final Lazy showLazy;


    static {
        adLazy = LazyKt.lazy(ServiceFactory.StorageService);
        renderLazy = LazyKt.lazy(ServiceFactory.LifecycleService);
        loadLazy = LazyKt.lazy(ServiceFactory.NetworkService);
        showLazy = LazyKt.lazy(ServiceFactory.TimerService);
        permissionLazy = LazyKt.lazy(ServiceFactory.PermissionService);
        bannerLazy = LazyKt.lazy(ServiceFactory.ConnectivityService);
        nativeLazy = LazyKt.lazy(ServiceFactory.DeviceInfoService);
    }


    public static AppInfoProvider getAdService() {
        return (AppInfoProvider) adLazy.getValue();
    }

    public static DeviceInfoProvider getAdLoader() {
        return (DeviceInfoProvider) renderLazy.getValue();
    }
}
