/*
 * Holds one mutable, process-wide flag in a public static field.
 */
package com.brasatix.theme_keyboard.state;

public class AppState {
    public static boolean refreshNeeded;
}
