/*
 * One Function0 class serves as three lazy factories, told apart by kind. Kind 0 builds an
 * EventsSettings with the default scope, kind 1 builds a UserTrackerStore over the preferences
 * holder, and any other kind builds a UserTrackerService. The super(i) argument is the lambda's
 * arity, which is zero for Function0.
 */
package com.moloco.sdk.service_locator;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import com.moloco.sdk.internal.bidtoken.BidTokenProvider;
import com.moloco.sdk.internal.services.SharedPreferencesHolder;
import com.moloco.sdk.internal.services.events.EventsDefaults;
import com.moloco.sdk.internal.services.events.EventsSettings;
import com.moloco.sdk.internal.services.usertracker.UserTrackerService;
import com.moloco.sdk.internal.services.usertracker.UserTrackerStore;

public final class ServiceFactory2 extends Lambda implements Function0 {
    public static final ServiceFactory2 EVENTS_FACTORY = new ServiceFactory2(0, 0);
    public static final ServiceFactory2 USER_TRACKER_FACTORY = new ServiceFactory2(0, 1);
    public static final ServiceFactory2 BID_TOKEN_FACTORY = new ServiceFactory2(0, 2);
    public final int kind;

    public ServiceFactory2(int i, int i2) {
        super(i);
        this.kind = i2;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        if (i == 0) {
            EventsSettings events = new EventsSettings();
            events.scope = EventsDefaults.DEFAULT_SCOPE;
            return events;
        }
        // Every kind other than 0 and 1, such as BID_TOKEN_FACTORY's 2, lands here; reading
        // userTrackerLazy may run the kind 1 factory first.
        if (i != 1) {
            BidTokenProvider bidTokenService = new BidTokenProvider();
            Object value = EventsServiceLocator.userTrackerLazy.getValue();
            return new UserTrackerService(bidTokenService, (UserTrackerStore) value);
        }

        Object value2 = CoreLocator.coreLazy.getValue();
        return new UserTrackerStore((SharedPreferencesHolder) value2);
    }
}
