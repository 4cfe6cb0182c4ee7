/*
 * The device's API level is read once, at class load, and sharedIndex holds the same number.
 */
package com.selrabex.fotoaikeyboard.common;

import android.os.Build;

public final class Constants {
    public static final int SDK_INT = Build.VERSION.SDK_INT;
    public static final int sharedIndex = SDK_INT;
}
