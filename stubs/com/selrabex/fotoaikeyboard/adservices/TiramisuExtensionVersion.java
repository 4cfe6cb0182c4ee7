package com.selrabex.fotoaikeyboard.adservices;

import android.os.ext.SdkExtensions;

/** Stand-in for ads-adservices' non-public version check: the AdServices extension version (API 33 and up). */
public final class TiramisuExtensionVersion {
    public static final TiramisuExtensionVersion INSTANCE = new TiramisuExtensionVersion();

    private TiramisuExtensionVersion() {
    }

    public int getVersion() {
        return SdkExtensions.getExtensionVersion(SdkExtensions.AD_SERVICES);
    }
}
