package com.moloco.sdk.service_locator;

import com.selrabex.fotoaikeyboard.app.AppHolder;
import com.selrabex.fotoaikeyboard.deviceinfo.DispatcherContext;
import com.selrabex.fotoaikeyboard.lazy.LazyValue;
import com.selrabex.fotoaikeyboard.player.wrapper.MiscUtils;
import com.moloco.sdk.internal.services.ServicesStub;

/**
 * Field names do not follow the factory names. For example, networkLazy comes from
 * SchedulerService and yields a ServicesStub.
 */
public abstract class DispatcherLocator {
    public static final LazyValue activityManagerLazy;
    public static final LazyValue contextLazy;
    public static final LazyValue dispatcherLazy;
    public static final LazyValue networkLazy;
    public static final LazyValue schedulerLazy;


    static {
        networkLazy = AppHolder.createLazy(ServiceFactory.SchedulerService);
        contextLazy = AppHolder.createLazy(ServiceFactory.ProtoService);
        dispatcherLazy = AppHolder.createLazy(ServiceFactory.SystemInfoService);
        schedulerLazy = AppHolder.createLazy(ServiceFactory.SdkRootService);
        activityManagerLazy = AppHolder.createLazy(ServiceFactory.ActivityManagerService);
    }


    /**
     * Returns a new DispatcherContext on each call instead of a shared lazy value.
     */
    public static DispatcherContext createDispatcherContext() {
        return new DispatcherContext(MiscUtils.initAppContext(null), (byte) 0);
    }

    /**
     * The cast requires networkLazy, built from SchedulerService, to yield a ServicesStub.
     */
    public static ServicesStub getNetworkService() {
        return (ServicesStub) networkLazy.getValue();
    }
}
