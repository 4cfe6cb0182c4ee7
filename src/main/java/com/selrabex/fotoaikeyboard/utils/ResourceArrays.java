package com.selrabex.fotoaikeyboard.utils;

import android.content.res.Resources;
import android.os.Build;

public final class ResourceArrays {

    // Entries read "hardware,value"; the value of the entry naming this device's hardware, else defaultValue.
    public static String getValue(int arrayId, Resources resources, String defaultValue) {
        for (String entry : resources.getStringArray(arrayId)) {
            int comma = entry.indexOf(',');
            if (comma > 0 && entry.substring(0, comma).equals(Build.HARDWARE)) {
                return entry.substring(comma + 1);
            }
        }
        return defaultValue;
    }
}
