package com.selrabex.fotoaikeyboard.module;

import javax.inject.Provider;

/** Stand-in for the generated instance provider that hands out Play Asset Delivery's context module. */
public final class ContextProvider implements Provider {
    public final Object value;

    public ContextProvider(Object value) {
        this.value = value;
    }

    @Override
    public Object get() {
        return value;
    }
}
