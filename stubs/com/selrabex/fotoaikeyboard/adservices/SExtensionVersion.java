package com.selrabex.fotoaikeyboard.adservices;

import android.os.Build;
import android.os.ext.SdkExtensions;

/** Stand-in for ads-adservices' non-public version check: the S extension version (API 31 and 32). */
public final class SExtensionVersion {
    public static final SExtensionVersion INSTANCE = new SExtensionVersion();

    private SExtensionVersion() {
    }

    public int getVersion() {
        return SdkExtensions.getExtensionVersion(Build.VERSION_CODES.S);
    }
}
