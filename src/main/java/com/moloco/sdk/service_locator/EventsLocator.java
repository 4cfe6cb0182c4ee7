package com.moloco.sdk.service_locator;

import com.selrabex.fotoaikeyboard.app.AppHolder;
import com.selrabex.fotoaikeyboard.lazy.LazyValue;

public abstract class EventsLocator {
    /**
     * Created through AppHolder.createLazy from ServiceFactory.CrashService.
     */
    public static final LazyValue eventsLazy = AppHolder.createLazy(ServiceFactory.CrashService);
}
