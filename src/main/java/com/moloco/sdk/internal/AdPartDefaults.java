package com.moloco.sdk.internal;

import com.selrabex.fotoaikeyboard.common.AppHolder;
import com.selrabex.fotoaikeyboard.core.LazyHolder;

public abstract class AdPartDefaults {
    /**
     * Created through AppHolder.lazy and held as one LazyHolder shared by every caller.
     */
    public static final LazyHolder DEFAULT_STYLE = AppHolder.lazy(cWbN6pumKk.OooOoO);
}
