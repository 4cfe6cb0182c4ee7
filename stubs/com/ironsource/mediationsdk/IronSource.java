// Stand-in for the ironSource SDK: ads never fill.
package com.ironsource.mediationsdk;

public class IronSource {
    public static void setConsent(boolean consent) {}
    public static void setMetaData(String key, String value) {}
}
