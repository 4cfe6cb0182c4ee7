/*
 * Keeps two process-wide flags set by the last resume, pause or destroy call; pause leaves
 * destroyed unchanged, while resume clears it.
 */
package com.brasatix.theme_keyboard.lifecycle;

public class AppLifecycle {
    public static boolean resumed;
    public static boolean destroyed;

    public static void pause() {
        resumed = false;
    }

    public static void resume() {
        resumed = true;
        destroyed = false;
    }

    public static void destroy() {
        resumed = false;
        destroyed = true;
    }
}
