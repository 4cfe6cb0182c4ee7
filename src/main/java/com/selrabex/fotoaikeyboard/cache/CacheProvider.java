/*
 * Turns the Context held in contextWrapper.first into a cache object, with caseIndex chosen once
 * at construction deciding the kind. For case 0, each invoke reads a MemoryConfig, picks a
 * KeyboardViewHolder, sizes a memory cache from the app's memory class and returns a new
 * CacheWrapper. For the default case, the disk cache is built once under a lock on
 * SharedCacheHolder.INSTANCE and stored in SharedCacheHolder.cache. Later invocations from any
 * CacheProvider instance then return that same object.
 */
package com.selrabex.fotoaikeyboard.cache;

import android.app.ActivityManager;
import android.content.Context;
import android.graphics.Bitmap;

import com.facebook.appevents.OooO0oo;
import com.selrabex.fotoaikeyboard.analytics3.SdkApiClient;
import com.selrabex.fotoaikeyboard.callbacks11.Dispatchers;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.holders.ActivityHolder;
import com.selrabex.fotoaikeyboard.util.SharedCacheHolder;

import java.io.File;

/**
 * Case 0 builds the memory cache, any other case returns the shared disk cache.
 */
public final class CacheProvider extends Lambda implements kotlin.jvm.functions.Function0 {
    /**
     * Supplies the Context for both branches; first is cast to Context without a type check.
     */
    public final com.selrabex.fotoaikeyboard.player.wrapper.ContextHolder contextWrapper;
    /**
     * Only 0 selects the memory branch; every other value, negative ones included, takes the
     * default branch.
     */
    public final int caseIndex;

    public CacheProvider(com.selrabex.fotoaikeyboard.player.wrapper.ContextHolder contextWrapper, int caseIndex) {
        super(0);
        this.caseIndex = caseIndex;
        this.contextWrapper = contextWrapper;
    }

    @Override
    public final Object invoke() {
        switch (caseIndex) {
            case 0:
                Context context = (Context) contextWrapper.first;
                com.selrabex.fotoaikeyboard.memory.MemoryConfig config =
                        new com.selrabex.fotoaikeyboard.memory.MemoryConfig(context);
                com.selrabex.fotoaikeyboard.memory.KeyboardViewHolder holder =
                        config.usePooled ? new OooO0oo(4) : new SdkApiClient(18);
                com.selrabex.fotoaikeyboard.memory.MemoryCache memoryCache;
                if (config.useRatio) {
                    double ratio = config.ratio;
                    int limit;
                    if (ratio > 0.0) {
                        Bitmap.Config bitmapConfig = com.selrabex.fotoaikeyboard.util.BitmapDefaults.pixelConfig;
                        // Fallback memory class in MB, used when the service lookup, null check or
                        // cast throws.
                        int memoryClassMb = 256;
                        try {
                            Object systemService = com.selrabex.fotoaikeyboard.content.SystemServices.getSystemService(context,
                                    ActivityManager.class);
                            Intrinsics.checkNotNull(systemService);
                            ActivityManager manager = (ActivityManager) systemService;
                            // 0x100000 is ApplicationInfo.FLAG_LARGE_HEAP
                            memoryClassMb = (context.getApplicationInfo().flags & 0x100000) != 0
                                    ? manager.getLargeMemoryClass() : manager.getMemoryClass();
                        } catch (Exception e) {}
                        double unit = 1024;
                        // Bytes are ratio × memory class in MB × 1024 × 1024, so a ratio of 0.25
                        // with a class of 256 gives 67108864 (64 MiB).
                        limit = (int) (ratio * memoryClassMb * unit * unit);
                    } else {
                        // A zero or negative ratio yields a limit of 0, which sends the code to
                        // the unsized ViewBridge below.
                        limit = 0;
                    }
                    if (limit > 0) {
                        ActivityHolder cache = new ActivityHolder();
                        cache.holder = holder;
                        // The SizedCache receives the enclosing ActivityHolder as its second
                        // argument, so the two objects reference each other.
                        cache.cache = new com.selrabex.fotoaikeyboard.memory.SizedCache(limit, cache);
                        memoryCache = cache;
                    } else {
                        // Unsized fallback when the limit is not positive, for example when a tiny
                        // ratio truncates to 0 on the int cast.
                        memoryCache = new com.selrabex.fotoaikeyboard.bridge.ViewBridge(holder);
                    }
                } else {
                    memoryCache = new com.selrabex.fotoaikeyboard.bridge.ViewBridge(holder);
                }
                return new com.selrabex.fotoaikeyboard.memory.CacheWrapper(memoryCache, holder);
            default:
                SharedCacheHolder sharedCacheHolder = SharedCacheHolder.INSTANCE;
                Context context2 = (Context) contextWrapper.first;
                com.selrabex.fotoaikeyboard.diskcache.DiskCache cache2;
                // The lock makes the null check and the build one step, so concurrent callers
                // cannot create two disk caches, and the first one built is kept.
                synchronized (sharedCacheHolder) {
                    com.selrabex.fotoaikeyboard.diskcache.DiskCache existing = SharedCacheHolder.cache;
                    if (existing == null) {
                        com.selrabex.fotoaikeyboard.diskcache.DiskCacheBuilder builder =
                                new com.selrabex.fotoaikeyboard.diskcache.DiskCacheBuilder();
                        builder.executor = com.selrabex.fotoaikeyboard.fileio.ExecutorHolder.DEFAULT;
                        builder.diskRatio = 0.02d;
                        // Byte bounds: 10485760 is 10 MiB and 262144000 below is 250 MiB.
                        builder.minBytes = 10485760L;
                        builder.maxBytes = 262144000L;
                        com.selrabex.fotoaikeyboard.dispatch.Dispatcher dispatcher = Dispatchers.Default;
                        builder.startMode = com.selrabex.fotoaikeyboard.dispatch.StartMode.DEFAULT;
                        Bitmap.Config config2 = com.selrabex.fotoaikeyboard.util.BitmapDefaults.pixelConfig;
                        File cacheDir = context2.getCacheDir();
                        // Creates the cache directory if it is absent before a directory is
                        // derived from it; the boolean result is ignored.
                        cacheDir.mkdirs();
                        File dir = com.selrabex.fotoaikeyboard.filewalk.FileUtils.getDiskCacheDir(cacheDir);
                        String name = com.selrabex.fotoaikeyboard.fileio.CacheNames.DEFAULT_NAME;
                        builder.factory = com.selrabex.fotoaikeyboard.utility.ComponentFactory.forDirectory(dir);
                        com.selrabex.fotoaikeyboard.diskcache.DiskCache built = builder.build();
                        SharedCacheHolder.cache = built;
                        cache2 = built;
                    } else {
                        cache2 = existing;
                    }
                }
                return cache2;
        }
    }
}
