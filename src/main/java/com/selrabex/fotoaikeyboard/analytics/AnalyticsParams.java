package com.selrabex.fotoaikeyboard.analytics;

/* The user and app values sent with each analytics request. */
public final class AnalyticsParams {
    public static String countryCode = "";
    public static String appName = "";
    public static String appVersion = "";
    public static String language = "";
    public static String fcmToken = "";
    public static String referrer = "";

    private AnalyticsParams() {
    }
}
