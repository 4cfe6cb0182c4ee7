// Stand-in for Glide's source generator (not public in the library) as the callback copied into
// util3.MultiTypeHolder reads it: the running load, the disk cache strategy, the data waiting to be
// cached and the listener told when a fetch is ready or failed.
package com.selrabex.fotoaikeyboard.loader;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.selrabex.fotoaikeyboard.loaddata.LoadEntry;

public final class SourceFetchTask {
    public final Helper helper;
    public final Listener listener;
    public LoadEntry activeLoad;
    public Object pendingData;
    public Key originalKey;

    public SourceFetchTask(DiskCacheStrategy cacheRules, Listener listener) {
        this.helper = new Helper(cacheRules);
        this.listener = listener;
    }

    public static final class Helper {
        public final DiskCacheStrategy cacheRules;

        public Helper(DiskCacheStrategy cacheRules) {
            this.cacheRules = cacheRules;
        }
    }

    public interface Listener {
        void reschedule(int reason);

        void onFetcherReady(Key sourceKey, Object data, DataFetcher fetcher, DataSource dataSource, Key attemptedKey);

        void onFetcherFailed(Key attemptedKey, Exception e, DataFetcher fetcher, DataSource dataSource);
    }
}
