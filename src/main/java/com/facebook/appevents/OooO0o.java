package com.facebook.appevents;

/**
 * Kept under its shrunk name for the API-token expiry check and the user and token requests
 * that feed it (TokenExpiryCheck, CreateUserIfRequire, EncodeTokenIfRequire), which stay as
 * they are; every other caller uses AppEventsHelper.
 */
public final class OooO0o {
    public static boolean OooO0OO(String str) {
        return str != null && !str.trim().isEmpty();
    }

    public static String OooO0O0(String str, String fallback) {
        return OooO0OO(str) ? str : fallback;
    }
}
