/*
 * Android API level captured once at class load. It is null when the framework class cannot be
 * loaded, as on a plain JVM, or when the value is not a positive Integer. Looking the field up by
 * name lets the class load without the Android framework on the classpath.
 */
package com.selrabex.fotoaikeyboard.sdkversion;

public abstract class SdkVersion {
    public static final Integer sdkInt;

    // Build.VERSION.SDK_INT read reflectively; null when it is missing or not positive
    static {
        Integer num;
        Object obj;
        try {
            obj = Class.forName("android.os.Build$VERSION").getField("SDK_INT").get(null);
        } catch (Throwable th) {
            obj = null;
        }
        if (obj instanceof Integer) {
            num = (Integer) obj;
        } else {
            num = null;
        }
        // A level of zero or below is stored as null.
        if (num != null && num.intValue() > 0) {
            sdkInt = num;
        } else {
            sdkInt = null;
        }
    }
}
