/*
 * Holds one lazy holder built on first access; ServiceFactory2 reads it as a
 * SharedPreferencesHolder.
 */
package com.moloco.sdk.service_locator;

import kotlin.LazyKt;
import kotlin.Lazy;

public abstract class CoreLocator {
    public static final Lazy coreLazy;

    static {
        coreLazy = LazyKt.lazy(ServiceFactory.PreferencesService);
    }
}
