/*
 * Holds four lazy holders from ServiceFactory constants, each built once on first access.
 * getSessionService and getStorageService cast their holder's value to HttpSession and
 * PersistentHttpRequest. EventsServiceLocator reads trackerLazy as a ClientInfoProvider.
 */
package com.moloco.sdk.service_locator;

import kotlin.LazyKt;
import com.selrabex.fotoaikeyboard.http.HttpSession;
import kotlin.Lazy;
import com.moloco.sdk.xenoss.sdkdevkit.android.persistenttransport.PersistentHttpRequest;

public abstract class NetworkLocator {
    public static final Lazy clientLazy;
    public static final Lazy sessionLazy;
    public static final Lazy storageLazy;
    public static final Lazy trackerLazy;


    static {
        sessionLazy = LazyKt.lazy(ServiceFactory.HttpService);
        trackerLazy = LazyKt.lazy(ServiceFactory.ClientService);
        clientLazy = LazyKt.lazy(ServiceFactory.PersistentTransportService);
        storageLazy = LazyKt.lazy(ServiceFactory.PersistenceWorker);
    }


    public static HttpSession getSessionService() {
        return (HttpSession) sessionLazy.getValue();
    }

    public static PersistentHttpRequest getStorageService() {
        return (PersistentHttpRequest) storageLazy.getValue();
    }
}
