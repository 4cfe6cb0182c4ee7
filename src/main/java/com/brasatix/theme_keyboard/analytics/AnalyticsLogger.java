/*
 * Static logging entry points. Every method other than logEvent passes its category, action and
 * label to logEvent unchanged, so all events go through that one method. A change to logEvent
 * therefore reaches every caller of the other names.
 */
package com.brasatix.theme_keyboard.analytics;

public final class AnalyticsLogger {
    public static void logEvent(String category, String action, String label) {
    }

    public static void logClickEvent(String category, String action, String label) {
        logEvent(category, action, label);
    }

    public static void logError(String category, String action, String label) {
        logEvent(category, action, label);
    }

    public static void logSetupEvent(String category, String action, String label) {
        logEvent(category, action, label);
    }

    public static void sendEvent(String category, String action, String label) {
        logEvent(category, action, label);
    }

    public static void trackEvent(String category, String action, String label) {
        logEvent(category, action, label);
    }
}
