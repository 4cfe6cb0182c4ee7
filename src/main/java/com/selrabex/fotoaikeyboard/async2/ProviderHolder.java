package com.selrabex.fotoaikeyboard.async2;

/** Holds the object of a deferred provider once it is ready. */
public final class ProviderHolder {
    public volatile Object provider;
}
