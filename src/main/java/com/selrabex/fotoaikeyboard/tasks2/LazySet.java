package com.selrabex.fotoaikeyboard.tasks2;

import com.selrabex.fotoaikeyboard.app.log.ValueProvider;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * A set filled from providers: until actualSet is made, added providers are kept in providers;
 * afterwards their values go straight into actualSet (SpawnRunnable 0, under the set's lock).
 */
public final class LazySet {
    public final Set<ValueProvider> providers = ConcurrentHashMap.newKeySet();
    public volatile Set<Object> actualSet;
}
