/*
 * Holds one lazy holder whose value the ConfigService factory builds on first access.
 */
package com.moloco.sdk.service_locator;

import kotlin.LazyKt;
import kotlin.Lazy;

public abstract class ConfigLocator {
    public static final Lazy configLazy = LazyKt.lazy(ServiceFactory.ConfigService);
}
