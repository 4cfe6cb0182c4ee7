/*
 * Wires up the events tracker. Three lazy holders come from ServiceFactory2, and
 * createEventsService gathers eight dependencies from this and other locators, casts each, and
 * builds a new EventTracker on every call. Reading a holder runs its factory the first time, so
 * the first call may construct several services. bidTokenLazy in turn reads userTrackerLazy, which
 * reads CoreLocator.coreLazy.
 */
package com.moloco.sdk.service_locator;

import kotlin.LazyKt;
import kotlin.Lazy;
import com.moloco.sdk.internal.services.AppInfoProvider;
import com.moloco.sdk.internal.services.ClientInfoProvider;
import com.moloco.sdk.internal.services.DeviceInfoProvider;
import com.moloco.sdk.internal.services.SystemInfoProvider;
import com.moloco.sdk.internal.services.TimerProvider;
import com.moloco.sdk.internal.services.events.EventTracker;
import com.moloco.sdk.internal.services.events.EventsSettings;
import com.moloco.sdk.internal.services.proto.ProtoHolder;
import com.moloco.sdk.internal.services.usertracker.UserTrackerService;

public abstract class EventsServiceLocator {
    public static final Lazy bidTokenLazy;
    public static final Lazy eventsLazy;
    public static final Lazy userTrackerLazy;

    static {
        userTrackerLazy = LazyKt.lazy(ServiceFactory2.USER_TRACKER_FACTORY);
        bidTokenLazy = LazyKt.lazy(ServiceFactory2.BID_TOKEN_FACTORY);
        eventsLazy = LazyKt.lazy(ServiceFactory2.EVENTS_FACTORY);
    }

    public static EventTracker createEventsService() {
        AppInfoProvider adService = AdServiceLocator.getAdService();
        Object value = NetworkLocator.trackerLazy.getValue();
        DeviceInfoProvider adLoader = AdServiceLocator.getAdLoader();
        Object value2 = AdServiceLocator.showLazy.getValue();
        // This holder's factory returns a UserTrackerService, which matches the cast below.
        Object value3 = bidTokenLazy.getValue();
        Object value4 = DispatcherLocator.dispatcherLazy.getValue();
        Object value5 = DispatcherLocator.contextLazy.getValue();
        // The arguments must follow EventTracker's constructor order; each cast throws
        // ClassCastException if a factory yields another type.
        return new EventTracker(adService, (ClientInfoProvider) value, adLoader, (TimerProvider) value2, (UserTrackerService) value3, (SystemInfoProvider) value4, (ProtoHolder) value5, (EventsSettings) eventsLazy.getValue());
    }
}
