package com.selrabex.fotoaikeyboard.inject;

import javax.inject.Provider;

/** Stand-in for Dagger's double-check provider: the delegate runs once and its value is kept. */
public final class CachedProvider implements Provider {
    private Provider delegate;
    private volatile Object instance;
    private boolean created;

    public CachedProvider(Provider delegate) {
        this.delegate = delegate;
    }

    @Override
    public Object get() {
        if (!created) {
            synchronized (this) {
                if (!created) {
                    instance = delegate.get();
                    created = true;
                    delegate = null;
                }
            }
        }
        return instance;
    }
}
