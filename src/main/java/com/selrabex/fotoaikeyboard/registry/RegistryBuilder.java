package com.selrabex.fotoaikeyboard.registry;

import java.util.HashMap;

/** Collects the entries of a registry before it is frozen into a read-only map. */
public final class RegistryBuilder {
    public final HashMap<Object, Object> map = new HashMap<>();
}
