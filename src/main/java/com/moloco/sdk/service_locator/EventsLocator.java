/*
 * Holds one lazy holder built on first access by the CrashService factory.
 */
package com.moloco.sdk.service_locator;

import kotlin.LazyKt;
import kotlin.Lazy;

public abstract class EventsLocator {
    public static final Lazy eventsLazy = LazyKt.lazy(ServiceFactory.CrashService);
}
