/*
 * Wraps one nullable app directory size as a value object whose equality, hash and text form all
 * depend on that single field.
 */
package com.moloco.sdk.internal.services.bidtoken.providers;

import kotlin.jvm.internal.Intrinsics;

public final class AppDirInfo {

    public final Long appDirSize;

    public AppDirInfo(Long appDirSize) {
        this.appDirSize = appDirSize;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AppDirInfo)) {
            return false;
        }
        AppDirInfo that = (AppDirInfo) other;
        if (!Intrinsics.areEqual(this.appDirSize, that.appDirSize)) {
            return false;
        }
        return true;
    }

    /**
     * Long.hashCode folds the high and low 32 bits together, so a size of 4096 hashes to 4096.
     * Null hashes to 0, the same as a size of 0.
     */
    @Override
    public final int hashCode() {
        Long it = this.appDirSize;
        if (it != null) {
            return it.hashCode();
        }
        return 0;
    }

    @Override
    public final String toString() {
        return "AppDirInfo(appDirSize=" + this.appDirSize + ')';
    }
}
