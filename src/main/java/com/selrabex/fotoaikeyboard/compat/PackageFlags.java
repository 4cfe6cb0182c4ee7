/*
 * Supplies an empty PackageInfoFlags value for package-manager calls that take flag objects.
 */
package com.selrabex.fotoaikeyboard.compat;

import android.content.pm.PackageManager;

public final class PackageFlags {

    public static PackageManager.PackageInfoFlags zeroFlags() {
        return PackageManager.PackageInfoFlags.of(0);
    }
}
