// Stand-in for the Moloco SDK's privacy settings: it keeps what it is given and sends nothing.
package com.moloco.sdk.publisher.privacy;

public final class MolocoPrivacy {
    private static PrivacySettings settings;

    public static void setPrivacy(PrivacySettings privacySettings) {
        settings = privacySettings;
    }

    public static final class PrivacySettings {
        public final Boolean isUserConsent;

        // The form Kotlin's default arguments compile to; the values left out stay unset.
        public PrivacySettings(Boolean isUserConsent, Boolean isAgeRestrictedUser, Boolean isDoNotSell, int defaultsMask, Object marker) {
            this.isUserConsent = isUserConsent;
        }
    }
}
