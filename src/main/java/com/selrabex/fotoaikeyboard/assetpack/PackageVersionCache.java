/*
 * Looks up the app's own version code through PackageManager once and reuses it on later calls.
 * The instance keeps the Context it is given and uses it only for the package name and the
 * PackageManager lookup.
 */
package com.selrabex.fotoaikeyboard.assetpack;

import android.content.Context;
import android.content.pm.PackageManager;

import com.selrabex.fotoaikeyboard.app.log.AppLogger;

public final class PackageVersionCache
{
    public static final AppLogger log;
    public int versionCode;
    public final Context context;
    
    static {
        log = new AppLogger("PackageStateCache");
    }
    
    public PackageVersionCache(final Context context) {
        // -1 marks "not read yet". A failed lookup leaves it unchanged, so every later call
        // retries the lookup.
        this.versionCode = -1;
        this.context = context;
    }
    
    // Lazily reads and caches the app's version code; stays -1 if it cannot be read
    public final synchronized int getVersionCode() {
        if (this.versionCode == -1) {
            try {
                final String packageName = this.context.getPackageName();
                this.versionCode = this.context.getPackageManager().getPackageInfo(packageName, 0).versionCode;
            }
            catch (PackageManager.NameNotFoundException ex) {
                PackageVersionCache.log.warn("The current version of the app could not be retrieved");
            }
        }
        return this.versionCode;
    }
}
