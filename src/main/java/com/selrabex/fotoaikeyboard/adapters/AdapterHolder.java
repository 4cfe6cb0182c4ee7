package com.selrabex.fotoaikeyboard.adapters;

/**
 * Holds the host reference that a log listener is bound to.
 */
public final class AdapterHolder {
    public final Object holder;

    public AdapterHolder(Object holder) {
        this.holder = holder;
    }
}
