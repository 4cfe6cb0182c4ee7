// Stand-in for the Vungle SDK's privacy settings: no ads are served, so the consent is not kept.
package com.vungle.ads;

public final class VunglePrivacySettings {

    public static void setGDPRStatus(boolean optIn, String consentMessageVersion) {
    }

    public static void setCCPAStatus(boolean optIn) {
    }
}
