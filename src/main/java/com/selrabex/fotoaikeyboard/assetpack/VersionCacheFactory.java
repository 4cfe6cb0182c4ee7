/*
 * A ValueProvider that uses the AppConfig's held Context to produce an object on each get() call.
 * The int type chosen at construction decides which object that is.
 */
package com.selrabex.fotoaikeyboard.assetpack;

import com.selrabex.fotoaikeyboard.config.AppConfig;
import com.selrabex.fotoaikeyboard.app.context.AppContextHolder;
import com.selrabex.fotoaikeyboard.app.log.ValueProvider;
import com.selrabex.fotoaikeyboard.app.util.AppUtils;

public final class VersionCacheFactory implements ValueProvider
{
    public final int type;
    public final AppConfig provider;
    
    public VersionCacheFactory(final AppConfig provider, final int type) {
        this.type = type;
        this.provider = provider;
    }
    
    // type 0 builds the version cache, any other type delegates to AppUtils
    @Override
    public final Object get() {
        // For example, type 0 gives a fresh PackageVersionCache, while type 1 or -1 goes to
        // AppUtils.resolve. The cast of holder to AppContextHolder applies in both cases.
        switch (this.type) {
            default: {
                return AppUtils.resolve(((AppContextHolder)this.provider.holder).context);
            }
            case 0: {
                // Each call builds a separate cache, so a version code read through one instance
                // is not visible to another.
                return new PackageVersionCache(((AppContextHolder)this.provider.holder).context);
            }
        }
    }
}
