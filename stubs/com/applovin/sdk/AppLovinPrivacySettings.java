// Stand-in for the AppLovin SDK: ads never fill.
package com.applovin.sdk;

import android.content.Context;

public class AppLovinPrivacySettings {
    public static void setHasUserConsent(boolean value, Context context) {}
    public static void setIsAgeRestrictedUser(boolean value, Context context) {}
    public static void setDoNotSell(boolean value, Context context) {}
}
