package com.moloco.sdk.service_locator;

import com.selrabex.fotoaikeyboard.app.AppHolder;
import kotlin.Lazy;

public abstract class ConfigLocator {
    /**
     * Created through AppHolder.createLazy from ServiceFactory.ConfigService.
     */
    public static final Lazy configLazy = AppHolder.createLazy(ServiceFactory.ConfigService);
}
