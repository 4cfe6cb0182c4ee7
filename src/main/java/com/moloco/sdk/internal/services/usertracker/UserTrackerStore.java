/*
 * Wraps a SharedPreferencesHolder as dataStore; the Kotlin intrinsic check throws
 * NullPointerException on null before the field is assigned.
 */
package com.moloco.sdk.internal.services.usertracker;

import kotlin.jvm.internal.Intrinsics;
import com.moloco.sdk.internal.services.SharedPreferencesHolder;

public final class UserTrackerStore {
    public final SharedPreferencesHolder dataStore;

    public UserTrackerStore(SharedPreferencesHolder dataStoreService) {
        Intrinsics.checkNotNullParameter(dataStoreService, "dataStoreService");
        this.dataStore = dataStoreService;
    }
}
