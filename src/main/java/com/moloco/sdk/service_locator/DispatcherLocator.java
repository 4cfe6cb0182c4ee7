/*
 * Holds five lazy holders built from ServiceFactory constants, plus two helpers.
 * createDispatcherContext builds a new DispatcherContext on every call and does not cache it.
 * getNetworkService returns the single lazily built value, cast to ServicesStub.
 * EventsServiceLocator reads dispatcherLazy and contextLazy when it builds an EventTracker.
 */
package com.moloco.sdk.service_locator;

import kotlin.LazyKt;
import com.selrabex.fotoaikeyboard.deviceinfo.DispatcherContext;
import kotlin.Lazy;
import com.selrabex.fotoaikeyboard.player.wrapper.MiscUtils;
import com.moloco.sdk.internal.services.ServicesStub;

public abstract class DispatcherLocator {
    public static final Lazy activityManagerLazy;
    public static final Lazy contextLazy;
    public static final Lazy dispatcherLazy;
    public static final Lazy networkLazy;
    public static final Lazy schedulerLazy;


    static {
        networkLazy = LazyKt.lazy(ServiceFactory.SchedulerService);
        contextLazy = LazyKt.lazy(ServiceFactory.ProtoService);
        dispatcherLazy = LazyKt.lazy(ServiceFactory.SystemInfoService);
        schedulerLazy = LazyKt.lazy(ServiceFactory.SdkRootService);
        activityManagerLazy = LazyKt.lazy(ServiceFactory.ActivityManagerService);
    }


    public static DispatcherContext createDispatcherContext() {
        return new DispatcherContext(MiscUtils.initAppContext(null), (byte) 0);
    }

    public static ServicesStub getNetworkService() {
        return (ServicesStub) networkLazy.getValue();
    }
}
