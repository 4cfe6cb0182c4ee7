/*
 * Holds one shared string constant, screenPrefix, set to languages.
 */
package com.brasatix.theme_keyboard.config;

public class AdEvents {
    public static final String screenPrefix = "languages";
}
