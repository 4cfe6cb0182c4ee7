/*
 * Constant holder with one shared string key.
 */
package com.brasatix.theme_keyboard.events;

public class EventKeys {
    public static final String moreLanguages = "more_languages";
}
