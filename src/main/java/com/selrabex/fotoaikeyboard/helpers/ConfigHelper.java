/*
 * Only checks that the config is non-null; a null config throws NullPointerException, and nothing
 * is stored.
 */
package com.selrabex.fotoaikeyboard.helpers;

import com.selrabex.fotoaikeyboard.config.AppConfig;

import kotlin.jvm.internal.Intrinsics;

public final class ConfigHelper {

    public static void apply(AppConfig config) {
        Intrinsics.checkNotNull(config);
    }
}
