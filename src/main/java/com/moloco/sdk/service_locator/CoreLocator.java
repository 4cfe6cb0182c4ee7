package com.moloco.sdk.service_locator;

import com.selrabex.fotoaikeyboard.app.AppHolder;
import com.selrabex.fotoaikeyboard.lazy.LazyValue;

/**
 * Holds the shared-preferences holder that ServiceFactory2 passes to UserTrackerStore.
 */
public abstract class CoreLocator {
    public static final LazyValue coreLazy;

    static {
        coreLazy = AppHolder.createLazy(ServiceFactory.PreferencesService);
    }
}
