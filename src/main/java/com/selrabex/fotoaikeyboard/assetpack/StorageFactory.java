/*
 * A ValueProvider that builds a storage-related object on demand from the Context held by the
 * AppConfig. The int type chosen at construction decides which object each get() call produces.
 */
package com.selrabex.fotoaikeyboard.assetpack;

import com.selrabex.fotoaikeyboard.config.AppConfig;
import com.selrabex.fotoaikeyboard.app.context.AppContextHolder;
import com.selrabex.fotoaikeyboard.app.log.ValueProvider;

public final class StorageFactory implements ValueProvider {
    public final int type;
    public final AppConfig provider;
    
    public StorageFactory(final AppConfig provider, final int type) {
        this.type = type;
        this.provider = provider;
    }
    
    // type 0 builds the asset storage, any other type delegates to the context holder
    @Override
    public final Object get() {
        // Both branches cast provider.holder to AppContextHolder, so a holder of any other type
        // makes get() throw ClassCastException.
        switch (this.type) {
            default: {
                return AppContextHolder.create(((AppContextHolder)this.provider.holder).context);
            }
            case 0: {
                // A new AssetStorage is built on every call, so repeated get() calls do not share
                // one instance.
                return new AssetStorage(((AppContextHolder)this.provider.holder).context);
            }
        }
    }
}
