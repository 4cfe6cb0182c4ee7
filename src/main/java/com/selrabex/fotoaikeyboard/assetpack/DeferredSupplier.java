/*
 * Returns a value in one of two modes chosen by the constructor: mode 0 takes the delegate's
 * value, casts it to PackStore and wraps it in a new PackStoreHolder on each call, while mode 1
 * returns the delegate's value unchanged.
 */
package com.selrabex.fotoaikeyboard.assetpack;

import com.selrabex.fotoaikeyboard.app.log.ValueProvider;

public final class DeferredSupplier implements ValueProvider {
    public ValueProvider delegate;
    public final int mode;

    public DeferredSupplier(ValueProvider provider) {
        this.mode = 0;
        this.delegate = provider;
    }

    public DeferredSupplier() {
        this.mode = 1;
    }

    @Override
    public final Object get() {
        switch (this.mode) {
            case 0: {
                Object sessionStore = this.delegate.get();
                return new PackStoreHolder((PackStore) sessionStore);
            }
            default: {
                ValueProvider holder = this.delegate;
                // The no-argument constructor leaves delegate null, so get() fails here until the
                // field is assigned.
                if (holder == null) {
                    throw new IllegalStateException();
                }
                return holder.get();
            }
        }
    }
}
