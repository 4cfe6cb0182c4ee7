package com.selrabex.fotoaikeyboard.link;

/** Keys under which link cleaners are registered. */
public enum LinkCacheKeys {
    CURRENT("current");

    public final String name;

    LinkCacheKeys(String name) {
        this.name = name;
    }
}
