package com.selrabex.fotoaikeyboard.platform;

import java.util.concurrent.ConcurrentHashMap;

/**
 * The app's one registry of components: get(type) gives the same instance of a type to every
 * caller, made with its no-argument constructor on first use.
 */
public final class ComponentRegistry {
    private static final ComponentRegistry INSTANCE = new ComponentRegistry();

    private final ConcurrentHashMap<Class<?>, Object> components = new ConcurrentHashMap<>();

    public static ComponentRegistry getInstance() {
        return INSTANCE;
    }

    public <T> T get(Class<T> type) {
        return type.cast(components.computeIfAbsent(type, key -> {
            try {
                return key.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("No component " + key.getName(), e);
            }
        }));
    }
}
