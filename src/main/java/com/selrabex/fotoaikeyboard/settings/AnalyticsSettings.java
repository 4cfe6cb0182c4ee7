package com.selrabex.fotoaikeyboard.settings;

// What the analytics library was given at start: its event listener and the app's language.
public final class AnalyticsSettings {
    public static Object listener;
    public static String languageCode;

    private AnalyticsSettings() {
    }
}
