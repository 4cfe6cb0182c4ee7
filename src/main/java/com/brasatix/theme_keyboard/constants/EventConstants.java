/*
 * Holds a shared string key that identifies font-setting events.
 */
package com.brasatix.theme_keyboard.constants;

public class EventConstants {
    public static final String FONT_SETTING = "font_setting";
}
