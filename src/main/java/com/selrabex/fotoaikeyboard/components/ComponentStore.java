package com.selrabex.fotoaikeyboard.components;

import java.util.LinkedHashMap;

/**
 * Registered components by key, in the order they were added.
 */
public final class ComponentStore extends LinkedHashMap<Object, Object> {
    public final int kind;

    public ComponentStore(int kind) {
        this.kind = kind;
    }
}
