/*
 * Immutable holder of the app's package name and version name. The application name must be
 * non-null, but it is only checked, never stored.
 */
package com.moloco.sdk.internal.services;

import kotlin.jvm.internal.Intrinsics;

public final class AppInfo {
    public final String packageName;
    public final String versionName;

    public AppInfo(String applicationName, String packageName, String versionName) {
        Intrinsics.checkNotNullParameter(applicationName, "applicationName");
        this.packageName = packageName;
        this.versionName = versionName;
    }
}
