package com.moloco.sdk.service_locator;

import com.selrabex.fotoaikeyboard.app.AppHolder;
import com.selrabex.fotoaikeyboard.lazy.LazyValue;

public abstract class ConfigLocator {
    /**
     * Created through AppHolder.createLazy from ServiceFactory.ConfigService.
     */
    public static final LazyValue configLazy = AppHolder.createLazy(ServiceFactory.ConfigService);
}
