/*
 * Looks up a boolean ad flag by key in the shared remote configuration.
 */
package com.brasatix.theme_keyboard.customads.config;

import com.brasatix.theme_keyboard.utility.Utils;

public class AdConfigFlags {
    public static boolean isEnabled(String key) {
        return Utils.remoteConfig.getBoolean(key);
    }
}
