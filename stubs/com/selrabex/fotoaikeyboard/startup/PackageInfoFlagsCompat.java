package com.selrabex.fotoaikeyboard.startup;

import android.content.pm.PackageManager;

/** The package-info flags object (Android 13+) for PackageManager.GET_META_DATA. */
public final class PackageInfoFlagsCompat {
    private PackageInfoFlagsCompat() {
    }

    public static PackageManager.PackageInfoFlags metaDataFlags() {
        return PackageManager.PackageInfoFlags.of(PackageManager.GET_META_DATA);
    }
}
