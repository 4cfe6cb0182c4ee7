/*
 * A ContextWrapper that bundles services handed in at construction and builds its session lazily
 * from an AdResult. It always wraps the application context of the passed context, never the
 * passed context itself. A class-wide default ConfigKey carries the Glide no-transition factory.
 */
package com.selrabex.fotoaikeyboard.util4;

import com.bumptech.glide.request.RequestOptions;
import android.content.Context;
import android.content.ContextWrapper;

import com.selrabex.fotoaikeyboard.analytics3.SdkApiClient;
import com.selrabex.fotoaikeyboard.bridge.ViewBridge;
import com.selrabex.fotoaikeyboard.fetch.ResourceFetcher;
import com.bumptech.glide.request.transition.NoTransition;
import com.selrabex.fotoaikeyboard.lazy.LazyValue;
import com.selrabex.fotoaikeyboard.lazy.ValueStore;
import com.selrabex.fotoaikeyboard.helpers.MediaHelper;
import com.selrabex.fotoaikeyboard.pool.ResourcePool;
import com.selrabex.fotoaikeyboard.result.AdResult;

import java.util.List;

public final class AppContextWrapper extends ContextWrapper {
    public static final ConfigKey defaultHolder;
    /**
     * The only non-final field, it is not set by the constructor, so it stays null until assigned.
     */
    public RequestOptions loader;
    public final ResourcePool registry;
    public final MediaHelper cache;
    public final SdkApiClient session;
    public final List entries;
    public final ResourceFetcher resolver;
    public final ValueStore store;
    public final ViewBridge tracker;
    public final int maxRetries;
    public final LazyValue lazySession;

    static {
        // The shared default key holds the NoTransition factory, so loads keyed by it apply no
        // transition animation.
        ConfigKey key = new ConfigKey();
        key.key = NoTransition.getFactory();
        defaultHolder = key;
    }

    public AppContextWrapper(Context condition, ResourcePool pool, AdResult arena, MediaHelper helper, SdkApiClient client, ResourceFetcher fetcher, List codec, ValueStore consumer, ViewBridge manager) {
        super(condition.getApplicationContext());
        registry = pool;
        cache = helper;
        session = client;
        entries = codec;
        resolver = fetcher;
        store = consumer;
        tracker = manager;
        maxRetries = 4;
        // getSession casts whatever lazySession.get() yields to ContextSession, so a value of
        // another type fails at that call rather than here.
        lazySession = new LazyValue(arena);
    }

    public final ContextSession getSession() {
        return (ContextSession) lazySession.get();
    }
}
