/*
 * Flag read once from the io.ktor.development system property. It is false when the property is
 * absent or holds any value other than "true" in any case.
 */
package com.selrabex.fotoaikeyboard.ktorutil;

public abstract class DevelopmentMode {
    public static final boolean enabled;

    static {
        String property = System.getProperty("io.ktor.development");
        if (property != null) {
            enabled = Boolean.parseBoolean(property);
        } else {
            enabled = false;
        }
    }
}
