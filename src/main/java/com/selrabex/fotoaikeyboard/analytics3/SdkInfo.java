/*
 * Interface constants for the SDK name and version, each computed once by a private static helper
 * when the interface is initialized.
 */
package com.selrabex.fotoaikeyboard.analytics3;

import com.selrabex.fotoaikeyboard.util.StringUtil;

import java.text.SimpleDateFormat;
import java.util.Locale;

public interface SdkInfo {
    String sdkName = createSdkName();
    String sdkVersion = createSdkVersion();

    private static String createSdkName() {
        return "Singular/SDK-v12.5.5.PROD";
    }

    /**
     * Returns a fixed version string, which DeviceInfo2 copies into its sdkVersion field.
     */
    private static String createSdkVersion() {
        Locale locale = Locale.US;
        int errorCode = ErrorLogger.defaultFlags;
        StringUtil.concat("bd97ee53.master; ",
                new SimpleDateFormat("EEE, d MMM yyyy HH:mm:ss Z").format(Long.valueOf(1713335006595L)));
        return "Singular/v12.5.5";
    }
}
