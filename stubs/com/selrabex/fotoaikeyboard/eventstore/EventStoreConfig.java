// Stand-in for the Firebase event transport's EventStoreConfig (not on the build path): the store's size limits.
package com.selrabex.fotoaikeyboard.eventstore;

public final class EventStoreConfig {
    public static final EventStoreConfig DEFAULT = new EventStoreConfig(10L * 1024 * 1024, 80 * 1024);
    public final long maxStorageBytes;
    public final int maxBlobBytes;

    public EventStoreConfig(long maxStorageBytes, int maxBlobBytes) {
        this.maxStorageBytes = maxStorageBytes;
        this.maxBlobBytes = maxBlobBytes;
    }
}
