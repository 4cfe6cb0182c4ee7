package com.moloco.sdk.service_locator;

import com.selrabex.fotoaikeyboard.app.AppHolder;
import com.selrabex.fotoaikeyboard.http.HttpSession;
import kotlin.Lazy;
import com.moloco.sdk.xenoss.sdkdevkit.android.persistenttransport.PersistentHttpRequest;

/**
 * Field names do not follow the factory names. Callers depend on what each factory yields, not on
 * the field name.
 */
public abstract class NetworkLocator {
    public static final Lazy clientLazy;
    public static final Lazy sessionLazy;
    public static final Lazy storageLazy;
    public static final Lazy trackerLazy;


    static {
        sessionLazy = AppHolder.createLazy(ServiceFactory.HttpService);
        trackerLazy = AppHolder.createLazy(ServiceFactory.ClientService);
        clientLazy = AppHolder.createLazy(ServiceFactory.PersistentTransportService);
        storageLazy = AppHolder.createLazy(ServiceFactory.PersistenceWorker);
    }


    /**
     * The cast requires sessionLazy to yield an HttpSession.
     */
    public static HttpSession getSessionService() {
        return (HttpSession) sessionLazy.getValue();
    }

    /**
     * Reads storageLazy, built from PersistenceWorker, not clientLazy. The cast requires a
     * PersistentHttpRequest.
     */
    public static PersistentHttpRequest getStorageService() {
        return (PersistentHttpRequest) storageLazy.getValue();
    }
}
