// Stand-in for Google UMP consent: consent is not required, ads may be requested, forms never show.
package com.google.android.ump;

import android.app.Activity;
import android.content.Context;

/**
 * Consent updates succeed at once, ads are always allowed, and no form shows; the privacy form
 * only reports an error.
 */
public final class UserMessagingPlatform {
    private static final ConsentInformation INFO = new ConsentInformation() {
        public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params, OnConsentInfoUpdateSuccessListener success, OnConsentInfoUpdateFailureListener failure) { success.onConsentInfoUpdateSuccess(); }
        public boolean canRequestAds() { return true; }
    };
    private UserMessagingPlatform() {}
    public static ConsentInformation getConsentInformation(Context context) { return INFO; }
    public static void loadAndShowConsentFormIfRequired(Activity activity, ConsentForm.OnConsentFormDismissedListener listener) { listener.onConsentFormDismissed(null); }
    public static void showPrivacyOptionsForm(Activity activity, ConsentForm.OnConsentFormDismissedListener listener) {
        listener.onConsentFormDismissed(new FormError(2, "Privacy options form is not required."));
    }

    public interface OnConsentFormLoadSuccessListener {
        void onConsentFormLoadSuccess(ConsentForm form);
    }

    public interface OnConsentFormLoadFailureListener {
        void onConsentFormLoadFailure(FormError error);
    }
}
