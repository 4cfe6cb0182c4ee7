package com.selrabex.fotoaikeyboard.context;

/**
 * What an ad request runs under: the holder of the current ad config.
 */
public final class AdContext {
    public final Object configHolder;

    public AdContext(Object configHolder) {
        this.configHolder = configHolder;
    }
}
