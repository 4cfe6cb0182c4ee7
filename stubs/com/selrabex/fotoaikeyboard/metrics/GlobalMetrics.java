// Stand-in for the Firebase event transport's GlobalMetrics (not on the build path).
package com.selrabex.fotoaikeyboard.metrics;

public final class GlobalMetrics {
    public final StorageMetrics storageMetrics;

    public GlobalMetrics(StorageMetrics storageMetrics) {
        this.storageMetrics = storageMetrics;
    }
}
