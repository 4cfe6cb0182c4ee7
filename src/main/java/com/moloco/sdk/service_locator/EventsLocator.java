package com.moloco.sdk.service_locator;

import com.selrabex.fotoaikeyboard.app.AppHolder;
import kotlin.Lazy;

public abstract class EventsLocator {
    /**
     * Created through AppHolder.createLazy from ServiceFactory.CrashService.
     */
    public static final Lazy eventsLazy = AppHolder.createLazy(ServiceFactory.CrashService);
}
