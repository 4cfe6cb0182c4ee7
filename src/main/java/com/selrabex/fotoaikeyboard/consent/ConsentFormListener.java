/*
 * Binds one manager and callback to three outcomes of the User Messaging Platform consent flow: a
 * failed consent info update, a loaded form and a failed form load. Each outcome is forwarded
 * unchanged, together with the stored pair, to its own static method on a, so one instance can be
 * registered for all three listener roles.
 */
package com.selrabex.fotoaikeyboard.consent;

import com.applovin.impl.privacy.cmp.a;
import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;

public final class ConsentFormListener implements ConsentInformation.OnConsentInfoUpdateFailureListener, UserMessagingPlatform.OnConsentFormLoadSuccessListener, UserMessagingPlatform.OnConsentFormLoadFailureListener {
    public final a manager;
    public final a.a_2 callback;

    @Override // com.google.android.ump.UserMessagingPlatform.OnConsentFormLoadFailureListener
    public void onConsentFormLoadFailure(FormError formError) {
        a.Wja3o2vx62(manager, callback, formError);
    }

    @Override // com.google.android.ump.UserMessagingPlatform.OnConsentFormLoadSuccessListener
    public void onConsentFormLoadSuccess(ConsentForm consentForm) {
        a.R7N8DF4OVS(manager, callback, consentForm);
    }

    @Override // com.google.android.ump.ConsentInformation.OnConsentInfoUpdateFailureListener
    public void onConsentInfoUpdateFailure(FormError formError) {
        a.SJowARcXwM(manager, callback, formError);
    }

    public ConsentFormListener(a manager, a.a_2 callback) {
        this.manager = manager;
        this.callback = callback;
    }
}
