// Stand-in for Glide's load data (generic in the library) as the source-generator callback copied
// into util3.MultiTypeHolder reads it: the key of the source and the fetcher that loads it.
package com.selrabex.fotoaikeyboard.loaddata;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.data.DataFetcher;

public final class LoadEntry {
    public final Key sourceKey;
    public final DataFetcher fetcher;

    public LoadEntry(Key sourceKey, DataFetcher fetcher) {
        this.sourceKey = sourceKey;
        this.fetcher = fetcher;
    }
}
